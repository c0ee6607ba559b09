/*
 * Holds a repeated list of category messages, each stored under field number 1. Serialization
 * writes every entry in list order followed by unknown fields, and the size is computed the same
 * way and cached. dynamicMethod serves the protobuf runtime: it requires each contained category
 * to pass its own required-field check, merges lists, appends categories while reading a stream,
 * freezes the list and lazily creates one shared parser. The default instance is frozen in the
 * static block.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class Ratings$CategoryList extends GeneratedMessageLite implements Ratings$CategoryListOrBuilder {
    private static volatile Parser PARSER;
    /**
     * Starts as the shared empty list, which cannot be modified; parsing swaps in a mutable copy
     * before the first add.
     */
    private ProtobufList categories_;
    static final Ratings$CategoryList DEFAULT_INSTANCE = new Ratings$CategoryList();
    /**
     * Cached required-field result: -1 unchecked, 0 failed, 1 passed.
     */
    private byte memoizedIsInitialized = -1;

    private Ratings$CategoryList() {
        this.categories_ = emptyProtobufList();
    }

    public static Ratings$CategoryList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Ratings$CategoryList$Builder newBuilder() {
        return (Ratings$CategoryList$Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final Ratings$Category getCategory(int i) {
        return (Ratings$Category) this.categories_.get(i);
    }

    public final int getCategoryCount() {
        return this.categories_.size();
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each entry costs a one-byte tag, its length prefix and its own serialized size; for
        // example a 20-byte category adds 22.
        for (int i = 0; i < this.categories_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, (MessageLite) this.categories_.get(i));
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Ratings$CategoryList();
            case IS_INITIALIZED:
                byte memoized = this.memoizedIsInitialized;
                if (memoized == (byte) 1) {
                    return DEFAULT_INSTANCE;
                }
                if (memoized == (byte) 0) {
                    return null;
                }
                boolean booleanValue = ((Boolean) arg0).booleanValue();
                // An empty list passes, since there is nothing to check; one failing category
                // fails the whole list.
                for (int i = 0; i < getCategoryCount(); i++) {
                    if (!getCategory(i).isInitialized()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                }
                if (booleanValue) {
                    this.memoizedIsInitialized = (byte) 1;
                }
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the list so the default instance and built messages cannot gain entries.
                this.categories_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Ratings$CategoryList$Builder((byte) 0);
            case VISIT:
                // The visitor decides how the two lists combine; for a merge, the other message's
                // categories are appended after these.
                this.categories_ = ((Visitor) arg0).visitList(this.categories_, ((Ratings$CategoryList) arg1).categories_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                CodedInputStream inputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                // Reads fields until the end of input or a tag that cannot be handled.
                while (!done) {
                    try {
                        int tag = inputStream.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Copies only when the list is still frozen, so later category tags
                            // append to the same mutable list.
                            if (!this.categories_.isModifiable()) {
                                this.categories_ = GeneratedMessageLite.mutableCopy(this.categories_);
                            }
                            // Tag 10 is field 1, length-delimited; each occurrence adds one
                            // category, keeping wire order.
                            this.categories_.add(inputStream.readMessage(Ratings$Category.parser(), extensionRegistryLite));
                        } else if (!parseUnknownField(tag, inputStream)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrown unchecked with the partial list attached, as dynamicMethod
                        // declares no checked exceptions.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        String message = e.getMessage();
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(message);
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                // Same volatile, double-checked lazy creation as the parser in Ratings$Category.
                if (parser == null) {
                    synchronized (Ratings$CategoryList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Writes entries in list order, so a parse-then-write round trip keeps category order.
        for (int i = 0; i < this.categories_.size(); i++) {
            codedOutputStream.writeMessage(1, (MessageLite) this.categories_.get(i));
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    static {
        // Freezes the default instance's list once, when the class loads.
        DEFAULT_INSTANCE.makeImmutable();
    }
}

/*
 * Holds a rating category as a protobuf lite message with seven fields, and records which ones are
 * set in the bits of bitField0_. writeTo and getSerializedSize check the fields in the same order
 * and emit only those whose bit is set, then any unknown fields kept from parsing. dynamicMethod
 * is the single entry point the protobuf runtime calls to create instances and builders, check
 * required fields, merge another message, read from a stream and hand out the shared parser. The
 * default instance is built and frozen in the static block before any of these run.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class Ratings$Category extends GeneratedMessageLite implements Ratings$CategoryOrBuilder {
    /**
     * Shared empty message returned by getDefaultInstance and used as the starting point for
     * builders and the parser; the static block makes it immutable.
     */
    static final Ratings$Category DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Presence bits: 1 name, 2 displayName, 4 sortOrder, 8 blurb, 16 iconUrl, 32 color, 64 url. A
     * field is written only when its bit is on, whatever its value holds.
     */
    private int bitField0_;
    private Ratings$Blurb blurb_;
    public String color_;
    public String displayName_;
    public String iconUrl_;
    /**
     * Cached result of the required-field check: -1 not yet computed, 0 failed, 1 passed.
     */
    private byte memoizedIsInitialized;
    public String name_;
    public int sortOrder_;
    public String url_;

    /**
     * Strings start empty rather than null, and the check cache starts at -1, meaning unchecked.
     */
    private Ratings$Category() {
        this.memoizedIsInitialized = (byte) -1;
        this.name_ = "";
        this.displayName_ = "";
        this.iconUrl_ = "";
        this.color_ = "";
        this.url_ = "";
    }

    public static Ratings$Category getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private boolean hasName() {
        return (this.bitField0_ & 1) == 1;
    }

    private boolean hasDisplayName() {
        return (this.bitField0_ & 2) == 2;
    }

    private boolean hasSortOrder() {
        return (this.bitField0_ & 4) == 4;
    }

    public final boolean hasBlurb() {
        return (this.bitField0_ & 8) == 8;
    }

    /**
     * Never returns null: an unset blurb reads as the Blurb default instance, and writeTo and
     * getSerializedSize use this getter too.
     */
    public final Ratings$Blurb getBlurb() {
        return this.blurb_ == null ? Ratings$Blurb.getDefaultInstance() : this.blurb_;
    }

    public final boolean hasIconUrl() {
        return (this.bitField0_ & 16) == 16;
    }

    public final boolean hasColor() {
        return (this.bitField0_ & 32) == 32;
    }

    public final boolean hasUrl() {
        return (this.bitField0_ & 64) == 64;
    }

    /**
     * Builders start from the default instance, so every field begins unset.
     */
    public static Ratings$Category$Builder newBuilder() {
        return (Ratings$Category$Builder) DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeString(1, this.name_);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeString(2, this.displayName_);
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.writeInt32(3, this.sortOrder_);
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutputStream.writeMessage(4, getBlurb());
        }
        if ((this.bitField0_ & 16) == 16) {
            codedOutputStream.writeString(5, this.iconUrl_);
        }
        if ((this.bitField0_ & 32) == 32) {
            codedOutputStream.writeString(7, this.color_);
        }
        if ((this.bitField0_ & 64) == 64) {
            codedOutputStream.writeString(8, this.url_);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    @Override
    public final int getSerializedSize() {
        // memoizedSerializedSize is -1 until first computed; after that the cached value is
        // returned, so fields must not change once the size has been asked for.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            // Plain assignment equals adding here, because size was just reset to 0.
            size = CodedOutputStream.computeStringSize(1, this.name_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeStringSize(2, this.displayName_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeInt32Size(3, this.sortOrder_);
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeMessageSize(4, getBlurb());
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeStringSize(5, this.iconUrl_);
        }
        if ((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeStringSize(7, this.color_);
        }
        // Same presence check as the branches above, written as a conditional expression.
        size = (this.bitField0_ & 64) == 64 ? size + CodedOutputStream.computeStringSize(8, this.url_) : size;
        // Unknown fields kept from parsing, such as a stray field 6, add their own bytes.
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Loop flag for MERGE_FROM_STREAM, set on end of input or on a tag that cannot be handled.
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Ratings$Category();
            case IS_INITIALIZED:
                // A non-null result means initialized; DEFAULT_INSTANCE serves only as that
                // non-null marker.
                byte memoized = this.memoizedIsInitialized;
                if (memoized == (byte) 1) {
                    return DEFAULT_INSTANCE;
                }
                if (memoized == (byte) 0) {
                    return null;
                }
                // arg0 says whether to cache the result; when it is false, memoizedIsInitialized
                // stays -1 and the check runs again next time.
                boolean booleanValue = ((Boolean) arg0).booleanValue();
                // name, displayName and sortOrder must all be set; blurb is optional but must pass
                // its own check when present. Example: a message with only name and displayName
                // set fails at sortOrder and, if caching, stores 0.
                if (!hasName()) {
                    if (booleanValue) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                } else if (!hasDisplayName()) {
                    if (booleanValue) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                } else if (!hasSortOrder()) {
                    if (booleanValue) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                } else if (!hasBlurb() || getBlurb().isInitialized()) {
                    if (booleanValue) {
                        this.memoizedIsInitialized = (byte) 1;
                    }
                    return DEFAULT_INSTANCE;
                } else {
                    if (booleanValue) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                }
            case MAKE_IMMUTABLE:
                // No repeated fields to freeze, so there is nothing to do.
                return null;
            case NEW_BUILDER:
                return new Ratings$Category$Builder((byte) 0);
            // Merges other into this through the visitor, one field at a time; blurb is passed
            // without presence bits, so its visitor sees only the two references.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Ratings$Category other = (Ratings$Category) arg1;
                this.name_ = visitor.visitString(hasName(), this.name_, other.hasName(), other.name_);
                this.displayName_ = visitor.visitString(hasDisplayName(), this.displayName_, other.hasDisplayName(), other.displayName_);
                this.sortOrder_ = visitor.visitInt(hasSortOrder(), this.sortOrder_, other.hasSortOrder(), other.sortOrder_);
                this.blurb_ = (Ratings$Blurb) visitor.visitMessage(this.blurb_, other.blurb_);
                this.iconUrl_ = visitor.visitString(hasIconUrl(), this.iconUrl_, other.hasIconUrl(), other.iconUrl_);
                this.color_ = visitor.visitString(hasColor(), this.color_, other.hasColor(), other.color_);
                this.url_ = visitor.visitString(hasUrl(), this.url_, other.hasUrl(), other.url_);
                // Only a merge ORs in the other message's presence bits, so a field set in either
                // message stays set; for example 1|4 merged with 2 gives 7.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream inputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                // Reads fields until the end of input or a tag that cannot be handled.
                while (!done) {
                    try {
                        // Each tag is the field number shifted left three bits plus the wire type:
                        // 10 is field 1 as a length-delimited string, 24 is field 3 as a varint,
                        // 34 is field 4 as a nested message, 66 is field 8.
                        int tag = inputStream.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            String value = inputStream.readString();
                            this.bitField0_ |= 1;
                            this.name_ = value;
                        } else if (tag == 18) {
                            String value = inputStream.readString();
                            this.bitField0_ |= 2;
                            this.displayName_ = value;
                        } else if (tag == 24) {
                            this.bitField0_ |= 4;
                            this.sortOrder_ = inputStream.readInt32();
                        } else if (tag == 34) {
                            // A second blurb on the wire is merged into the first instead of
                            // replacing it: the existing blurb becomes a builder, the new one is
                            // read, and then it is merged on top.
                            Ratings$Blurb$Builder builder = (this.bitField0_ & 8) == 8 ? (Ratings$Blurb$Builder) this.blurb_.toBuilder() : null;
                            this.blurb_ = (Ratings$Blurb) inputStream.readMessage(Ratings$Blurb.parser(), extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.blurb_);
                                this.blurb_ = (Ratings$Blurb) builder.buildPartial();
                            }
                            this.bitField0_ |= 8;
                        } else if (tag == 42) {
                            String value = inputStream.readString();
                            this.bitField0_ |= 16;
                            this.iconUrl_ = value;
                        } else if (tag == 58) {
                            String value = inputStream.readString();
                            this.bitField0_ |= 32;
                            this.color_ = value;
                        } else if (tag == 66) {
                            String value = inputStream.readString();
                            this.bitField0_ |= 64;
                            this.url_ = value;
                        } else if (!parseUnknownField(tag, inputStream)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception, which is
                        // rethrown unchecked because dynamicMethod declares no checked exceptions.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Plain I/O failures are wrapped the same way, keeping their message text.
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
                // Double-checked locking: PARSER is volatile, so a thread that sees it non-null
                // sees a fully built parser, and the re-check under the lock creates at most one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Ratings$Category.class) {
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

    static {
        // Runs when the class loads, so every static accessor gets this same frozen object.
        Ratings$Category instance = new Ratings$Category();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
    }
}

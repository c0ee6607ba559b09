/*
 * Holds a protobuf-lite message with one optional ProtoMessage in field 1 and converts it to and
 * from the wire format. Bit 1 of bitField0 records whether that sub-message is present.
 * getSerializedSize and writeTo emit it only when the bit is set, followed by unknown fields kept
 * from parsing. Parsing merges a repeated field 1 into the sub-message already held. AdRequest
 * uses getDefaultInstance and getParser to read its source field and to supply a default for it.
 */
package com.zalnonex.mediation.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

import scm.promo.proto.OptionsBuilder;
import scm.promo.proto.ProtoMessage;

public final class AdSource extends GeneratedMessageLite implements AdSourceOrBuilder {
    static final AdSource defaultInstance;
    private static volatile Parser parser;
    /**
     * Bit 1 marks source as present. It is the only bit used.
     */
    int bitField0;
    /**
     * A null value means unset. getSource substitutes the shared default ProtoMessage.
     */
    ProtoMessage source;

    static {
        defaultInstance = new AdSource();
        defaultInstance.makeImmutable();
    }

    private AdSource() {
        this.source = null;
    }

    public static AdSource getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Returns the parser created lazily in GET_PARSER.
     */
    public static Parser getParser() {
        return defaultInstance.getParserForType();
    }

    private ProtoMessage getSource() {
        return this.source == null ? ProtoMessage.getDefaultInstance() : this.source;
    }

    public static AdSourceBuilder newBuilder() {
        return (AdSourceBuilder) defaultInstance.toBuilder();
    }

    /**
     * For a message with no source and no unknown fields, the size is 0.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        if ((this.bitField0 & 1) == 1) {
            size = 0 + CodedOutputStream.computeMessageSize(1, getSource());
        }
        memoized = size + unknownFields.getSerializedSize();
        this.memoizedSerializedSize = memoized;
        return memoized;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AdSource();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                // The only field is an immutable message reference, so there is nothing to freeze.
                return null;
            case NEW_BUILDER:
                return new AdSourceBuilder((byte) 0);
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                AdSource other = (AdSource) arg1;
                // During a merge a null source counts as unset, and only the merge visitor copies
                // the other message's bit.
                this.source = (ProtoMessage) visitor.visitMessage(this.source, other.source);
                if (visitor != MergeFromVisitor.INSTANCE) {
                    return this;
                }
                this.bitField0 |= other.bitField0;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1, length-delimited.
                            case 10:
                                // Merge into an already present source instead of replacing it
                                OptionsBuilder sourceBuilder = null;
                                if ((this.bitField0 & 1) == 1) {
                                    sourceBuilder = (OptionsBuilder) this.source.toBuilder();
                                }
                                // The new occurrence is read in full, then merged over a builder
                                // copy of the old value, so fields it sets win.
                                this.source = (ProtoMessage) input.readMessage(ProtoMessage.getParser(), extensionRegistry);
                                if (sourceBuilder != null) {
                                    sourceBuilder.mergeFrom(this.source);
                                    this.source = (ProtoMessage) sourceBuilder.buildPartial();
                                }
                                this.bitField0 |= 1;
                                break;
                            // Other fields go to unknownFields. A false return from
                            // parseUnknownField stops the loop.
                            default:
                                if (parseUnknownField(tag, input)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return defaultInstance;
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates a single parser.
                if (parser == null) {
                    synchronized (AdSource.class) {
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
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
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeMessage(1, getSource());
        }
        unknownFields.writeTo(codedOutputStream);
    }
}

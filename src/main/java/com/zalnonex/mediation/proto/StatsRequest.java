/*
 * Holds an optional source message and a list of event messages, and reads and writes them in the
 * protobuf wire format through the lite runtime's dynamicMethod dispatch. Parsing, merging,
 * building and freezing all go through that switch, while getSerializedSize and writeTo emit the
 * fields in field-number order. The shared default instance is frozen at class load, so builders
 * copy it before writing.
 */
package com.zalnonex.mediation.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Batch of mediation events sent with the "stat" operation. Nothing in the tree fixes its field
 * numbers, so they are chosen here: 1 source (AdSource, as in AdRequest), 2 repeated events
 * (MediationAdRequest). Bit 1 marks the source present.
 */
public final class StatsRequest extends GeneratedMessageLite {
    static final StatsRequest defaultInstance;
    private static volatile Parser parser;
    /**
     * Only the lowest bit is used. Writing, sizing and parse-merging test it rather than whether
     * source is non-null.
     */
    int bitField0;
    AdSource source;
    ProtobufList events;

    static {
        defaultInstance = new StatsRequest();
        // Freezing makes the events list immutable, so any instance built or parsed from it must
        // copy the list before adding.
        defaultInstance.makeImmutable();
    }

    private StatsRequest() {
        this.source = null;
        this.events = emptyProtobufList();
    }

    public static StatsRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (StatsRequest) GeneratedMessageLite.parseFrom(defaultInstance, bytes);
    }

    private AdSource getSource() {
        // Falls back to the default AdSource so callers get a message even when source is null.
        return this.source == null ? AdSource.getDefaultInstance() : this.source;
    }

    public static StatsRequestBuilder newBuilder() {
        return (StatsRequestBuilder) defaultInstance.toBuilder();
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        // -1 means not computed yet. The total is cached after the first call, so the message must
        // not change afterwards.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        if ((this.bitField0 & 1) == 1) {
            // Each computeMessageSize covers the tag, the length prefix and the nested message's
            // bytes.
            size = CodedOutputStream.computeMessageSize(1, getSource());
        }
        for (int i = 0; i < this.events.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, (MessageLite) this.events.get(i));
        }
        size += unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StatsRequest();
            case IS_INITIALIZED:
                // Any non-null answer marks the message initialized, since there are no required
                // fields to check.
                return defaultInstance;
            case MAKE_IMMUTABLE:
                this.events.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new StatsRequestBuilder((byte) 0);
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                StatsRequest other = (StatsRequest) arg1;
                this.source = (AdSource) visitor.visitMessage(this.source, other.source);
                this.events = visitor.visitList(this.events, other.events);
                // Set bits are carried over only when merging. Other visitors leave bitField0 as
                // it is.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left three bits, or-ed with the wire
                        // type. 1<<3|2 gives 10 for source and 2<<3|2 gives 18 for events, both
                        // length-delimited, and 0 means end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                AdSourceBuilder sourceBuilder = null;
                                // A second source in the input is merged into the one already read
                                // instead of replacing it, as protobuf does for singular message
                                // fields.
                                if ((this.bitField0 & 1) == 1) {
                                    sourceBuilder = (AdSourceBuilder) this.source.toBuilder();
                                }
                                this.source = (AdSource) input.readMessage(AdSource.getParser(), extensionRegistry);
                                if (sourceBuilder != null) {
                                    sourceBuilder.mergeFrom(this.source);
                                    this.source = (AdSource) sourceBuilder.buildPartial();
                                }
                                this.bitField0 |= 1;
                                break;
                            case 18:
                                if (!this.events.isModifiable()) {
                                    this.events = mutableCopy(this.events);
                                }
                                this.events.add(input.readMessage(MediationAdRequest.parser(), extensionRegistry));
                                break;
                            default:
                                // Unknown fields are kept in unknownFields so they are written
                                // back out. A false return, such as at an end-group tag, stops the
                                // loop.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message is attached, and the checked exception is wrapped so
                        // it can leave dynamicMethod, which declares none.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return defaultInstance;
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates the parser at most once
                // across threads.
                if (parser == null) {
                    synchronized (StatsRequest.class) {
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
        for (int i = 0; i < this.events.size(); i++) {
            codedOutputStream.writeMessage(2, (MessageLite) this.events.get(i));
        }
        // Unknown fields kept from parsing are written last, after the known fields.
        unknownFields.writeTo(codedOutputStream);
    }
}

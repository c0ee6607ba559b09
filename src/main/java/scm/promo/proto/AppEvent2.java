/*
 * Holds one event record as an immutable protobuf-lite message with nine optional fields. Each
 * field's presence is a bit in bitField0, and only fields whose bit is set are sized and written.
 * Bits pair with field numbers as payload 1/1, name 2/2, type 4/4, timestamp 8/5, duration 16/6,
 * category 32/7, label 64/8, foreground 128/9 and sequence 256/10. The protobuf runtime calls
 * dynamicMethod to create copies and builders, merge, parse and fetch the shared parser.
 * getSerializedSize and writeTo walk the same bits in the same order, so renumbering a field means
 * changing both.
 */
package scm.promo.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class AppEvent2 extends GeneratedMessageLite implements AppEventOrBuilder2 {
    /**
     * Shared default, frozen by the static block below; newBuilder and the parser start from it,
     * and MERGE_FROM_STREAM returns it as its result.
     */
    static final AppEvent2 DEFAULT_INSTANCE = new AppEvent2();
    /**
     * Created lazily in GET_PARSER; volatile, so the double-checked lock there publishes a fully
     * built parser to other threads.
     */
    private static volatile com.google.protobuf.Parser PARSER;
    /**
     * One presence bit per field as paired above; a set bit makes a field count in sizing, writing
     * and merging even when its value equals the default.
     */
    int bitField0;
    public String category = "";
    long duration;
    boolean foreground;
    public String label = "";
    public String name = "";
    ProtoMessage payload;
    private int sequence;
    public long timestamp;
    /**
     * Starts at 1, not 0, but is written only when bit 4 is set; parsed numbers unknown to
     * PromotedAppsProto.AppEventType never land here.
     */
    int type = 1;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private AppEvent2() {
    }

    public static AppEvent2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Falls back to ProtoMessage's default when payload is null, so sizing and writing never
     * receive null.
     */
    private ProtoMessage getPayload() {
        return this.payload == null ? ProtoMessage.getDefaultInstance() : this.payload;
    }

    public static AppEventBuilder2 newBuilder() {
        // The cast holds because NEW_BUILDER in dynamicMethod creates an AppEventBuilder2.
        return (AppEventBuilder2) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Presence checks like this one feed VISIT, where each visit call needs to know for both
     * messages whether the field was set; payload has no such check and is passed by reference
     * alone.
     */
    private boolean hasCategory() {
        return (this.bitField0 & 32) == 32;
    }

    private boolean hasDuration() {
        return (this.bitField0 & 16) == 16;
    }

    private boolean hasForeground() {
        return (this.bitField0 & 128) == 128;
    }

    private boolean hasLabel() {
        return (this.bitField0 & 64) == 64;
    }

    private boolean hasName() {
        return (this.bitField0 & 2) == 2;
    }

    private boolean hasSequence() {
        return (this.bitField0 & 256) == 256;
    }

    private boolean hasTimestamp() {
        return (this.bitField0 & 8) == 8;
    }

    private boolean hasType() {
        return (this.bitField0 & 4) == 4;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        // -1 means the serialized size has not been computed yet
        if (this.memoizedSerializedSize != -1) {
            return this.memoizedSerializedSize;
        }
        // Each branch adds tag plus encoded value for one set field; for example, name "ab" costs
        // 1 tag byte, 1 length byte and 2 data bytes, so 4, and a timestamp of 0 costs 2. The
        // first branch assigns because size is still 0.
        if ((this.bitField0 & 1) == 1) {
            size = CodedOutputStream.computeMessageSize(1, getPayload());
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeStringSize(2, this.name);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeEnumSize(4, this.type);
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeInt64Size(5, this.timestamp);
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeInt64Size(6, this.duration);
        }
        if ((this.bitField0 & 32) == 32) {
            size += CodedOutputStream.computeStringSize(7, this.category);
        }
        if ((this.bitField0 & 64) == 64) {
            size += CodedOutputStream.computeStringSize(8, this.label);
        }
        if ((this.bitField0 & 128) == 128) {
            size += CodedOutputStream.computeBoolSize(9, this.foreground);
        }
        if ((this.bitField0 & 256) == 256) {
            size += CodedOutputStream.computeInt32Size(10, this.sequence);
        }
        // Unknown fields count too, including enum numbers rejected while parsing. The total is
        // cached for later calls, which relies on the fields not changing after this first
        // computation.
        int total = size + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object first, Object second) {
        // Only used to pick the package-private builder constructor in NEW_BUILDER.
        byte b = 0;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AppEvent2();
            // Answers with the default instance unconditionally; no field is checked first.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Nothing more to freeze: every field is a string, a primitive or a message reference.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new AppEventBuilder2(b);
            // Combines this message field by field with the AppEvent2 passed as second, giving
            // each visit call both messages' presence bits so it can keep or take a value.
            case VISIT:
                Visitor visitor = (Visitor) first;
                AppEvent2 appEvent2 = (AppEvent2) second;
                this.payload = (ProtoMessage) visitor.visitMessage(this.payload, appEvent2.payload);
                this.name = visitor.visitString(hasName(), this.name, appEvent2.hasName(), appEvent2.name);
                this.type = visitor.visitInt(hasType(), this.type, appEvent2.hasType(), appEvent2.type);
                this.timestamp = visitor.visitLong(hasTimestamp(), this.timestamp, appEvent2.hasTimestamp(), appEvent2.timestamp);
                this.duration = visitor.visitLong(hasDuration(), this.duration, appEvent2.hasDuration(), appEvent2.duration);
                this.category = visitor.visitString(hasCategory(), this.category, appEvent2.hasCategory(), appEvent2.category);
                this.label = visitor.visitString(hasLabel(), this.label, appEvent2.hasLabel(), appEvent2.label);
                this.foreground = visitor.visitBoolean(hasForeground(), this.foreground, appEvent2.hasForeground(), appEvent2.foreground);
                this.sequence = visitor.visitInt(hasSequence(), this.sequence, appEvent2.hasSequence(), appEvent2.sequence);
                // Only a merge unions the presence bits, so a field set in either message stays
                // set; any other visitor leaves bitField0 as it was.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= appEvent2.bitField0;
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) first;
                com.google.protobuf.ExtensionRegistryLite registry = (com.google.protobuf.ExtensionRegistryLite) second;
                boolean done = false;
                // Reads fields until the end of input or a tag that cannot be parsed
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tags are field number times 8 plus wire type: 10 is field 1
                            // length-delimited, 32 is field 4 varint, 58 is field 7
                            // length-delimited and 80 is field 10 varint.
                            if (tag == 10) {
                                OptionsBuilder payloadBuilder = null;
                                // A second occurrence of field 1 is merged into the payload
                                // already read rather than replacing it.
                                if ((this.bitField0 & 1) == 1) {
                                    payloadBuilder = (OptionsBuilder) this.payload.toBuilder();
                                }
                                this.payload = (ProtoMessage) input.readMessage(ProtoMessage.getParser(), registry);
                                if (payloadBuilder != null) {
                                    payloadBuilder.mergeFrom(this.payload);
                                    this.payload = (ProtoMessage) payloadBuilder.buildPartial();
                                }
                                this.bitField0 |= 1;
                            } else if (tag == 18) {
                                String value = input.readString();
                                this.bitField0 |= 2;
                                this.name = value;
                            } else if (tag == 32) {
                                int value = input.readEnum();
                                // Numbers unknown to AppEventType are kept as unknown varint field
                                // 4, leaving type and bit 4 as they were; writeTo still emits them
                                // through unknownFields.
                                if (PromotedAppsProto.AppEventType.forNumber(value) == null) {
                                    super.mergeVarintField(4, value);
                                } else {
                                    this.bitField0 |= 4;
                                    this.type = value;
                                }
                            } else if (tag == 40) {
                                this.bitField0 |= 8;
                                this.timestamp = input.readInt64();
                            } else if (tag == 48) {
                                this.bitField0 |= 16;
                                this.duration = input.readInt64();
                            } else if (tag == 58) {
                                String value = input.readString();
                                this.bitField0 |= 32;
                                this.category = value;
                            } else if (tag == 66) {
                                String value = input.readString();
                                this.bitField0 |= 64;
                                this.label = value;
                            } else if (tag == 72) {
                                this.bitField0 |= 128;
                                this.foreground = input.readBool();
                            } else if (tag != 80) {
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                            } else {
                                this.bitField0 |= 256;
                                this.sequence = input.readInt32();
                            }
                        } else {
                            // A tag of 0 marks the end of input.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the class, so concurrent first callers still share one
                // parser.
                if (PARSER == null) {
                    synchronized (AppEvent2.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeMessage(1, getPayload());
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.writeString(2, this.name);
        }
        if ((this.bitField0 & 4) == 4) {
            // type goes out as an int32 varint, the same encoding computeEnumSize counts in
            // getSerializedSize.
            codedOutputStream.writeInt32(4, this.type);
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutputStream.writeInt64(5, this.timestamp);
        }
        if ((this.bitField0 & 16) == 16) {
            codedOutputStream.writeInt64(6, this.duration);
        }
        if ((this.bitField0 & 32) == 32) {
            codedOutputStream.writeString(7, this.category);
        }
        if ((this.bitField0 & 64) == 64) {
            codedOutputStream.writeString(8, this.label);
        }
        if ((this.bitField0 & 128) == 128) {
            codedOutputStream.writeBool(9, this.foreground);
        }
        if ((this.bitField0 & 256) == 256) {
            codedOutputStream.writeInt32(10, this.sequence);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }
}

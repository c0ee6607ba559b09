/*
 * Holds one request as an immutable protobuf-lite message with seven optional fields. Presence
 * bits in bitField0 pair with field numbers as config 1/1, source 2/6, limit 4/7, enabled 8/8,
 * title 16/9, count 32/10 and index 64/11. Field numbers 2 to 5 are not parsed here, so their tags
 * end up among the unknown fields. getSerializedSize and writeTo walk the bits in this same order.
 * The protobuf runtime calls dynamicMethod to build, merge, parse and fetch the parser, and
 * OfferWallRequestBuilder changes copies of the message.
 */
package scm.promo.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class OfferWallRequest extends GeneratedMessageLite implements OfferWallRequestOrBuilder {
    /**
     * Shared default, frozen by the static block; builders and the parser start from it, and
     * several dynamicMethod cases return it.
     */
    static final OfferWallRequest DEFAULT_INSTANCE = new OfferWallRequest();
    /**
     * Created lazily in GET_PARSER; volatile, so the double-checked lock publishes a fully built
     * parser.
     */
    private static volatile com.google.protobuf.Parser PARSER;
    /**
     * Presence bits as paired above; a set bit means the field is sized, written and merged even
     * if its value equals the default.
     */
    int bitField0;
    ProtoMessage config;
    int count;
    boolean enabled;
    int index;
    int limit;
    /**
     * Defaults to -1 rather than 0, but is only written when bit 2 is set, so this default never
     * reaches the output.
     */
    int source = -1;
    String title = "";

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private OfferWallRequest() {
    }

    public static OfferWallRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Falls back to ProtoMessage's default when config is null, so sizing and writing never
     * receive null.
     */
    private ProtoMessage getConfig() {
        return this.config == null ? ProtoMessage.getDefaultInstance() : this.config;
    }

    public static OfferWallRequestBuilder newBuilder() {
        // The cast holds because NEW_BUILDER in dynamicMethod creates an OfferWallRequestBuilder.
        return (OfferWallRequestBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Presence checks like this one give VISIT both messages' bits for each field; config has none
     * and is passed by reference.
     */
    private boolean hasCount() {
        return (this.bitField0 & 32) == 32;
    }

    private boolean hasEnabled() {
        return (this.bitField0 & 8) == 8;
    }

    private boolean hasIndex() {
        return (this.bitField0 & 64) == 64;
    }

    private boolean hasLimit() {
        return (this.bitField0 & 4) == 4;
    }

    private boolean hasSource() {
        return (this.bitField0 & 2) == 2;
    }

    private boolean hasTitle() {
        return (this.bitField0 & 16) == 16;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        // -1 means the serialized size has not been computed yet
        if (this.memoizedSerializedSize != -1) {
            return this.memoizedSerializedSize;
        }
        // Each branch adds tag plus value for one set field; for example, limit 7 costs 1 tag byte
        // and 1 varint byte, so 2, and title "hi" costs 1 + 1 + 2 = 4.
        if ((this.bitField0 & 1) == 1) {
            size = CodedOutputStream.computeMessageSize(1, getConfig());
        }
        if ((this.bitField0 & 2) == 2) {
            // Counted as an enum but written with writeInt32; both use the same varint encoding.
            size += CodedOutputStream.computeEnumSize(6, this.source);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeInt32Size(7, this.limit);
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeBoolSize(8, this.enabled);
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeStringSize(9, this.title);
        }
        if ((this.bitField0 & 32) == 32) {
            size += CodedOutputStream.computeInt32Size(10, this.count);
        }
        if ((this.bitField0 & 64) == 64) {
            size += CodedOutputStream.computeInt32Size(11, this.index);
        }
        // Unknown fields, including rejected source numbers, count too; the total is cached, which
        // relies on the fields not changing after this first call.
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
                return new OfferWallRequest();
            // Answers with the default instance unconditionally; no field is checked first.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Nothing more to freeze: every field is a string, a primitive or a message reference.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new OfferWallRequestBuilder(b);
            // Combines this message field by field with the OfferWallRequest passed as second,
            // passing presence bits from both messages to each visit call.
            case VISIT:
                Visitor visitor = (Visitor) first;
                OfferWallRequest offerWallRequest = (OfferWallRequest) second;
                this.config = (ProtoMessage) visitor.visitMessage(this.config, offerWallRequest.config);
                this.source = visitor.visitInt(hasSource(), this.source, offerWallRequest.hasSource(), offerWallRequest.source);
                this.limit = visitor.visitInt(hasLimit(), this.limit, offerWallRequest.hasLimit(), offerWallRequest.limit);
                this.enabled = visitor.visitBoolean(hasEnabled(), this.enabled, offerWallRequest.hasEnabled(), offerWallRequest.enabled);
                this.title = visitor.visitString(hasTitle(), this.title, offerWallRequest.hasTitle(), offerWallRequest.title);
                this.count = visitor.visitInt(hasCount(), this.count, offerWallRequest.hasCount(), offerWallRequest.count);
                this.index = visitor.visitInt(hasIndex(), this.index, offerWallRequest.hasIndex(), offerWallRequest.index);
                // Only a merge unions the presence bits, so a field set in either message stays
                // set.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= offerWallRequest.bitField0;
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
                            // length-delimited, 56 is field 7 varint, 74 is field 9
                            // length-delimited, 88 is field 11 varint, and 48 (field 6) is handled
                            // in the else branch below.
                            if (tag == 10) {
                                OptionsBuilder configBuilder = null;
                                // A second occurrence of field 1 is merged into the config already
                                // read rather than replacing it.
                                if ((this.bitField0 & 1) == 1) {
                                    configBuilder = (OptionsBuilder) this.config.toBuilder();
                                }
                                this.config = (ProtoMessage) input.readMessage(ProtoMessage.getParser(), registry);
                                if (configBuilder != null) {
                                    configBuilder.mergeFrom(this.config);
                                    this.config = (ProtoMessage) configBuilder.buildPartial();
                                }
                                this.bitField0 |= 1;
                            } else if (tag != 48) {
                                if (tag == 56) {
                                    this.bitField0 |= 4;
                                    this.limit = input.readInt32();
                                } else if (tag == 64) {
                                    this.bitField0 |= 8;
                                    this.enabled = input.readBool();
                                } else if (tag == 74) {
                                    String value = input.readString();
                                    this.bitField0 |= 16;
                                    this.title = value;
                                } else if (tag == 80) {
                                    this.bitField0 |= 32;
                                    this.count = input.readInt32();
                                } else if (tag == 88) {
                                    this.bitField0 |= 64;
                                    this.index = input.readInt32();
                                } else if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                            } else {
                                // Tag 48: numbers unknown to OfferWallSource are kept as unknown
                                // varint field 6, leaving source and bit 2 as they were before
                                // this tag.
                                int value = input.readEnum();
                                if (PromotedAppsProto.OfferWallSource.forNumber(value) == null) {
                                    super.mergeVarintField(6, value);
                                } else {
                                    this.bitField0 |= 2;
                                    this.source = value;
                                }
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
                // Falls through to the shared return of DEFAULT_INSTANCE, as GET_DEFAULT_INSTANCE
                // does.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the class, so concurrent first callers share one
                // parser.
                if (PARSER == null) {
                    synchronized (OfferWallRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeMessage(1, getConfig());
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.writeInt32(6, this.source);
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutputStream.writeInt32(7, this.limit);
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutputStream.writeBool(8, this.enabled);
        }
        if ((this.bitField0 & 16) == 16) {
            codedOutputStream.writeString(9, this.title);
        }
        if ((this.bitField0 & 32) == 32) {
            codedOutputStream.writeInt32(10, this.count);
        }
        if ((this.bitField0 & 64) == 64) {
            codedOutputStream.writeInt32(11, this.index);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }
}

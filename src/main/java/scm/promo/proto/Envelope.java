/*
 * Holds one optional embedded Settings2 message as field 1 and converts it to and from the
 * protobuf wire format through the lite runtime. Parsing starts at parseBytes or the parser, and
 * the runtime then drives dynamicMethod's MERGE_FROM_STREAM branch. writeTo and getSerializedSize
 * emit the field only when bit 1 of bitField0_ is set. The frozen DEFAULT_INSTANCE built in the
 * static block seeds new instances, builders and the lazily created parser, so that block has to
 * run before any of them is used.
 */
package scm.promo.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Envelope extends GeneratedMessageLite<Envelope, EnvelopeBuilder> implements EnvelopeOrBuilder {
    /**
     * Shared empty message, frozen in the static initializer and returned by the default-instance
     * and initialization queries.
     */
    static final Envelope DEFAULT_INSTANCE;
    private static volatile Parser<Envelope> PARSER;
    /**
     * Bit 1 records that a payload came from parsing or merging; serialization tests this bit
     * rather than payload_ for null.
     */
    private int bitField0_;
    /**
     * Stays null until a payload is read or merged; getPayload substitutes the Settings2 default,
     * so writeTo never passes null on.
     */
    private Settings2 payload_;

    private Envelope() {
    }

    /**
     * Parses one complete byte array against the default instance; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static Envelope parseBytes(byte[] data) throws InvalidProtocolBufferException {
        return (Envelope) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Envelope> getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final Settings2 getPayload() {
        if (this.payload_ == null) {
            return Settings2.getDefaultInstance();
        }
        return this.payload_;
    }

    public static EnvelopeBuilder newBuilder() {
        return (EnvelopeBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Single dispatch point that the lite runtime calls for construction, merging, parsing and
     * parser lookup; branches that break instead of returning fall through to returning
     * DEFAULT_INSTANCE.
     */
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        SettingsBuilder settingsBuilder;
        boolean done;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Envelope();
            // Any non-null result reports the message as initialized; with no required fields
            // there is nothing to check.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Nothing to freeze here, because the only field is a message reference and not a
            // mutable list.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new EnvelopeBuilder((byte) 0);
            // Under the merge visitor the two payloads are merged and the presence bits are OR'd,
            // so a field set in either message stays set; other visitors leave bitField0_
            // untouched.
            case VISIT:
                this.payload_ = (Settings2) ((Visitor) arg0).visitMessage(this.payload_, ((Envelope) arg1).payload_);
                if (arg0 == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= ((Envelope) arg1).bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                done = false;
                while (!done) {
                    try {
                        // A tag of 0 marks the end of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else {
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                            // message.
                            if (tag == 10) {
                                settingsBuilder = null;
                                // If a payload was already read, the new one is merged into it
                                // instead of replacing it, so a field 1 that appears twice
                                // combines both occurrences.
                                if ((this.bitField0_ & 1) == 1) {
                                    settingsBuilder = (SettingsBuilder) this.payload_.toBuilder();
                                }
                                this.payload_ = (Settings2) input.readMessage(Settings2.getParser(), extensionRegistry);
                                if (settingsBuilder != null) {
                                    settingsBuilder.mergeFrom(this.payload_);
                                    this.payload_ = (Settings2) settingsBuilder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException ioException) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException,
                        // so the wrapper always holds the same exception type.
                        InvalidProtocolBufferException wrapper = new InvalidProtocolBufferException(ioException.getMessage());
                        wrapper.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapper);
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates the parser only once, even
                // when several threads make the first call at the same time.
                if (PARSER == null) {
                    synchronized (Envelope.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<Envelope>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        Envelope defaultInstance = new Envelope();
        DEFAULT_INSTANCE = defaultInstance;
        // Freezing the default instance keeps the shared template from being changed by later
        // merges.
        defaultInstance.makeImmutable();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // An unset payload is skipped entirely; unknown fields are appended last so that
        // unrecognized data round-trips.
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, getPayload());
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; once computed it is cached in
        // memoizedSerializedSize.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            // computeMessageSize counts the one-byte tag, the length varint and the body, so a
            // payload with a 5-byte body costs 1 + 1 + 5 = 7 bytes.
            size = 0 + CodedOutputStream.computeMessageSize(1, getPayload());
        }
        this.memoizedSerializedSize = size + this.unknownFields.getSerializedSize();
        return this.memoizedSerializedSize;
    }
}

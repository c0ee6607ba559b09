/*
 * Holds a protobuf-lite message with an enum number in field 1, bytes in field 2 and strings in
 * fields 3 and 4, each optional with bit 1, 2, 4 or 8 in bitField0. AdBatch reads its items
 * through this class's getParser. Parsing stores a network number only when
 * MediationSdkProto$AdNetwork.forNumber recognizes it; any other number goes to unknown fields and
 * is written back unchanged. getNetwork turns the stored number into the enum, falling back to
 * APPBRAIN.
 */
package com.zalnonex.mediation.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class NetworkConfig extends GeneratedMessageLite implements NetworkConfigOrBuilder {
    static final NetworkConfig defaultInstance;
    private static volatile Parser parser;
    /**
     * Presence bits: 1 is network, 2 is data, 4 is label and 8 is extra.
     */
    private int bitField0;
    /**
     * Assigning these public fields directly does not set their bits, so the new values are not
     * serialized unless a parse or merge sets the bit.
     */
    public ByteString data;
    public String extra;
    public String label;
    /**
     * Stored as the raw wire number, starting at 1.
     */
    private int network;

    static {
        defaultInstance = new NetworkConfig();
        defaultInstance.makeImmutable();
    }

    private NetworkConfig() {
        this.network = 1;
        this.data = ByteString.EMPTY;
        this.label = "";
        this.extra = "";
    }

    /**
     * Returns the lazily created parser from GET_PARSER.
     */
    public static Parser getParser() {
        return defaultInstance.getParserForType();
    }

    private boolean hasData() {
        return (this.bitField0 & 2) == 2;
    }

    private boolean hasLabel() {
        return (this.bitField0 & 4) == 4;
    }

    public static NetworkConfigBuilder newBuilder() {
        return (NetworkConfigBuilder) defaultInstance.toBuilder();
    }

    /**
     * Worked example: with only label "ab" set, the size is 1 tag byte + 1 length byte + 2 = 4,
     * plus unknown fields.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        if ((this.bitField0 & 1) == 1) {
            // computeEnumSize sizes the raw number as a varint.
            size = 0 + CodedOutputStream.computeEnumSize(1, this.network);
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, this.data);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeStringSize(3, this.label);
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeStringSize(4, this.extra);
        }
        size += unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NetworkConfig();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new NetworkConfigBuilder((byte) 0);
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                NetworkConfig other = (NetworkConfig) arg1;
                // With the merge visitor, a field the other message has set overwrites this one,
                // and the presence bits are then combined.
                this.network = visitor.visitInt(hasNetwork(), this.network, other.hasNetwork(), other.network);
                this.data = visitor.visitByteString(hasData(), this.data, other.hasData(), other.data);
                this.label = visitor.visitString(hasLabel(), this.label, other.hasLabel(), other.label);
                this.extra = visitor.visitString(hasExtra(), this.extra, other.hasExtra(), other.extra);
                if (visitor != MergeFromVisitor.INSTANCE) {
                    return this;
                }
                this.bitField0 |= other.bitField0;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 with varint encoding.
                            case 8:
                                int value = input.readEnum();
                                // Numbers that are not a known network are kept as unknown fields
                                if (MediationSdkProto$AdNetwork.forNumber(value) == null) {
                                    // The number is added to unknown fields as field 1, so writeTo
                                    // still emits it. Bit 1 and network keep their earlier values.
                                    super.mergeVarintField(1, value);
                                    break;
                                }
                                this.bitField0 |= 1;
                                this.network = value;
                                break;
                            case 18:
                                // Tags 18, 26 and 34 are the length-delimited fields 2, 3 and 4.
                                this.bitField0 |= 2;
                                this.data = input.readBytes();
                                break;
                            case 26:
                                String labelValue = input.readString();
                                this.bitField0 |= 4;
                                this.label = labelValue;
                                break;
                            case 34:
                                String extraValue = input.readString();
                                this.bitField0 |= 8;
                                this.extra = extraValue;
                                break;
                            // Unrecognized tags are kept in unknownFields. A false return from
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
                    synchronized (NetworkConfig.class) {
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

    /**
     * Fields are written in field-number order, then unknown fields, matching getSerializedSize.
     */
    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeEnum(1, this.network);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.writeBytes(2, this.data);
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutputStream.writeString(3, this.label);
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutputStream.writeString(4, this.extra);
        }
        unknownFields.writeTo(codedOutputStream);
    }

    public final boolean hasNetwork() {
        return (this.bitField0 & 1) == 1;
    }

    /**
     * An unrecognized stored number yields APPBRAIN rather than null, so callers always get an
     * enum value.
     */
    public final MediationSdkProto$AdNetwork getNetwork() {
        MediationSdkProto$AdNetwork adNetwork = MediationSdkProto$AdNetwork.forNumber(this.network);
        return adNetwork == null ? MediationSdkProto$AdNetwork.APPBRAIN : adNetwork;
    }

    public final boolean hasExtra() {
        return (this.bitField0 & 8) == 8;
    }
}

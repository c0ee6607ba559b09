/*
 * Defines a protobuf-lite message with an optional int64 timestamp (field 1) and an optional
 * double value (field 2), each with a presence bit in bitField0. MERGE_FROM_STREAM sets bits as
 * fields arrive; getSerializedSize and writeTo emit only fields whose bits are set, timestamp
 * first, then any unknown fields. MeasurementBuilder writes the same package-visible mask
 * directly, and the frozen DEFAULT_INSTANCE is the template for parsers, builders and new
 * instances.
 */
package scm.promo.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class Measurement extends GeneratedMessageLite implements MeasurementOrBuilder {
    private static volatile Parser PARSER;
    static final Measurement DEFAULT_INSTANCE;
    public long timestamp;
    /**
     * Bit 1 = timestamp, bit 2 = value. Package-visible so MeasurementBuilder can set bits
     * alongside the fields.
     */
    int bitField0;
    /**
     * Reads as 1.0 when unset; because value is written only with bit 2 set, a parsed message
     * lacking field 2 also reads 1.0, while an explicit 0.0 survives a round trip.
     */
    public double value = 1.0d;

    static {
        Measurement measurement = new Measurement();
        DEFAULT_INSTANCE = measurement;
        measurement.makeImmutable();
    }

    private Measurement() {
    }

    public static Measurement getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        // -1 means not yet computed; the cached total is reused, so fields must stay unchanged
        // once sized.
        if (i != -1) {
            return i;
        }
        int size = (this.bitField0 & 1) == 1 ? 0 + CodedOutputStream.computeInt64Size(1, this.timestamp) : 0;
        if ((this.bitField0 & 2) == 2) {
            // A double is fixed width: 1 tag byte + 8 bytes = 9 whatever the value, whereas the
            // varint timestamp varies with its magnitude.
            size += CodedOutputStream.computeDoubleSize(2, this.value);
        }
        int total = size + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeInt64(1, this.timestamp);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.writeDouble(2, this.value);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    private boolean hasTimestamp() {
        return (this.bitField0 & 1) == 1;
    }

    private boolean hasValue() {
        return (this.bitField0 & 2) == 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Measurement();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new MeasurementBuilder((byte) 0);
            case VISIT: {
                Visitor afVar = (Visitor) obj;
                Measurement measurement = (Measurement) obj2;
                this.timestamp = afVar.visitLong(hasTimestamp(), this.timestamp, measurement.hasTimestamp(), measurement.timestamp);
                this.value = afVar.visitDouble(hasValue(), this.value, measurement.hasValue(), measurement.value);
                // Presence bits are unioned only for a merge, so a field set on either side stays
                // set.
                if (afVar == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= measurement.bitField0;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream lVar = (CodedInputStream) obj;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = lVar.readTag();
                        if (tag != 0) {
                            // Tag 8 = field 1 varint; tag 17 = field 2 with wire type 1 (64-bit
                            // fixed), i.e. 2 << 3 | 1.
                            if (tag == 8) {
                                this.bitField0 |= 1;
                                this.timestamp = lVar.readInt64();
                                continue;
                            }
                            if (tag == 17) {
                                this.bitField0 |= 2;
                                this.value = lVar.readDouble();
                                continue;
                            }
                            // Unknown tags are preserved for re-serialization; tag 0 or a false
                            // return stops the loop.
                            if (parseUnknownField(tag, lVar)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e2) {
                        e2.setUnfinishedMessage(this);
                        throw new RuntimeException(e2);
                    } catch (IOException e) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // One parser per class, created lazily under double-checked locking on the
                // volatile field.
                if (PARSER == null) {
                    synchronized (Measurement.class) {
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

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static MeasurementBuilder newBuilder() {
        return (MeasurementBuilder) DEFAULT_INSTANCE.toBuilder();
    }
}

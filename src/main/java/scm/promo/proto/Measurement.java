package scm.promo.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ae;
import com.google.protobuf.af;
import com.google.protobuf.aw;
import com.google.protobuf.l;
import com.google.protobuf.z;

import java.io.IOException;

/**
 * Lite message with timestamp as field 1 (bit 1, varint) and value as field 2 (bit 2, 64-bit
 * double).
 */
public final class Measurement extends GeneratedMessageLite implements MeasurementOrBuilder {
    private static volatile aw PARSER;
    static final Measurement DEFAULT_INSTANCE;
    public long timestamp;
    int bitField0;
    /**
     * An absent value reads as 1.0, not 0, and unlike the proto default it is not written unless
     * bit 2 is set.
     */
    public double value = 1.0d;

    static {
        Measurement measurement = new Measurement();
        DEFAULT_INSTANCE = measurement;
        measurement.o();
    }

    private Measurement() {
    }

    public static Measurement getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int a() {
        int i = this.n;
        if (i != -1) {
            return i;
        }
        int size = (this.bitField0 & 1) == 1 ? 0 + CodedOutputStream.c(1, this.timestamp) : 0;
        if ((this.bitField0 & 2) == 2) {
            // A double is always 8 bytes plus its tag.
            size += CodedOutputStream.g(2);
        }
        int total = size + this.m.d();
        this.n = total;
        return total;
    }

    @Override
    public final void a(CodedOutputStream codedOutputStream) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.a(1, this.timestamp);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.a(2, this.value);
        }
        this.m.a(codedOutputStream);
    }

    private boolean hasTimestamp() {
        return (this.bitField0 & 1) == 1;
    }

    private boolean hasValue() {
        return (this.bitField0 & 2) == 2;
    }

    @Override
    protected final Object a(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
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
                af afVar = (af) obj;
                Measurement measurement = (Measurement) obj2;
                this.timestamp = afVar.a(hasTimestamp(), this.timestamp, measurement.hasTimestamp(), measurement.timestamp);
                this.value = afVar.a(hasValue(), this.value, measurement.hasValue(), measurement.value);
                // Presence bits are merged only for the merge visitor ae.a.
                if (afVar == ae.a) {
                    this.bitField0 |= measurement.bitField0;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                l lVar = (l) obj;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = lVar.a();
                        if (tag != 0) {
                            // Tag 8 = field 1 varint; 17 = (2 << 3) | 1, field 2 fixed 64-bit.
                            if (tag == 8) {
                                this.bitField0 |= 1;
                                this.timestamp = lVar.d();
                                continue;
                            }
                            if (tag == 17) {
                                this.bitField0 |= 2;
                                this.value = lVar.b();
                                continue;
                            }
                            // Unknown fields are kept; a false return or tag 0 ends parsing.
                            if (a(tag, lVar)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e2) {
                        e2.a = this;
                        throw new RuntimeException(e2);
                    } catch (IOException e) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                        invalidProtocolBufferException.a = this;
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked lazy parser creation, using the volatile PARSER.
                if (PARSER == null) {
                    synchronized (Measurement.class) {
                        if (PARSER == null) {
                            PARSER = new z(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static aw parser() {
        return DEFAULT_INSTANCE.m();
    }

    public static MeasurementBuilder newBuilder() {
        return (MeasurementBuilder) DEFAULT_INSTANCE.q();
    }
}

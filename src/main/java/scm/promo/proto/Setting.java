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
 * Lite message: stringValue is field 1 (bit 1) and boolValue is field 2 (bit 2).
 */
public final class Setting extends GeneratedMessageLite implements SettingOrBuilder {
    private static volatile aw PARSER;
    static final Setting DEFAULT_INSTANCE;
    public boolean boolValue;
    private int bitField0;
    public String stringValue = "";

    static {
        Setting setting = new Setting();
        DEFAULT_INSTANCE = setting;
        setting.o();
    }

    private Setting() {
    }

    public static Setting getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static aw parser() {
        return DEFAULT_INSTANCE.m();
    }

    private boolean hasStringValue() {
        return (this.bitField0 & 1) == 1;
    }

    private boolean hasBoolValue() {
        return (this.bitField0 & 2) == 2;
    }

    public static SettingBuilder newBuilder() {
        return (SettingBuilder) DEFAULT_INSTANCE.q();
    }

    @Override
    public final int a() {
        int i = this.n;
        if (i != -1) {
            return i;
        }
        int size = (this.bitField0 & 1) == 1 ? 0 + CodedOutputStream.b(1, this.stringValue) : 0;
        if ((this.bitField0 & 2) == 2) {
            // A bool takes a fixed 1 byte plus its tag, so its size does not depend on the value.
            size += CodedOutputStream.h(2);
        }
        int total = size + this.m.d();
        this.n = total;
        return total;
    }

    @Override
    public final void a(CodedOutputStream codedOutputStream) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.a(1, this.stringValue);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.a(2, this.boolValue);
        }
        this.m.a(codedOutputStream);
    }

    @Override
    protected final Object a(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Setting();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new SettingBuilder((byte) 0);
            case VISIT: {
                af afVar = (af) obj;
                Setting setting = (Setting) obj2;
                this.stringValue = afVar.a(hasStringValue(), this.stringValue, setting.hasStringValue(), setting.stringValue);
                this.boolValue = afVar.a(hasBoolValue(), this.boolValue, setting.hasBoolValue(), setting.boolValue);
                // Presence bits are merged only for the merge visitor ae.a.
                if (afVar == ae.a) {
                    this.bitField0 |= setting.bitField0;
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
                            // Tag 10 = field 1 length-delimited, 16 = field 2 varint.
                            if (tag == 10) {
                                String i = lVar.i();
                                this.bitField0 |= 1;
                                this.stringValue = i;
                                continue;
                            }
                            if (tag == 16) {
                                this.bitField0 |= 2;
                                this.boolValue = lVar.h();
                                continue;
                            }
                            // Unknown fields are kept; a false return ends parsing, just as tag 0
                            // does.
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
                    synchronized (Setting.class) {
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
}

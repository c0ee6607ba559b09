/*
 * Defines a protobuf-lite message with an optional string (field 1) and an optional bool (field
 * 2), tracked by presence bits 1 and 2 in bitField0. Parsing through MERGE_FROM_STREAM sets each
 * bit as its field arrives, and getSerializedSize and writeTo emit only present fields, string
 * first, followed by unknown fields. The frozen DEFAULT_INSTANCE backs getDefaultInstance, parser
 * and newBuilder.
 */
package scm.promo.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class Setting extends GeneratedMessageLite implements SettingOrBuilder {
    private static volatile Parser PARSER;
    static final Setting DEFAULT_INSTANCE;
    public boolean boolValue;
    /**
     * Bit 1 = stringValue, bit 2 = boolValue; a clear bit means the field is neither sized nor
     * written even if its value differs from the default.
     */
    private int bitField0;
    /**
     * Empty until field 1 is read or merged; an explicitly set empty string still serializes
     * because presence is tracked by the bit, not the value.
     */
    public String stringValue = "";

    static {
        Setting setting = new Setting();
        DEFAULT_INSTANCE = setting;
        setting.makeImmutable();
    }

    private Setting() {
    }

    public static Setting getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private boolean hasStringValue() {
        return (this.bitField0 & 1) == 1;
    }

    private boolean hasBoolValue() {
        return (this.bitField0 & 2) == 2;
    }

    public static SettingBuilder newBuilder() {
        return (SettingBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        // -1 means not computed; later calls return the cache, so fields must stay unchanged once
        // sized.
        if (i != -1) {
            return i;
        }
        // String size is tag + length varint + UTF-8 bytes: "abc" costs 1 + 1 + 3 = 5. The bool
        // costs 1 + 1 = 2.
        int size = (this.bitField0 & 1) == 1 ? 0 + CodedOutputStream.computeStringSize(1, this.stringValue) : 0;
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeBoolSize(2, this.boolValue);
        }
        int total = size + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeString(1, this.stringValue);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.writeBool(2, this.boolValue);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Setting();
            case IS_INITIALIZED:
                // A non-null result reports the message as initialized.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new SettingBuilder((byte) 0);
            case VISIT: {
                Visitor afVar = (Visitor) obj;
                Setting setting = (Setting) obj2;
                this.stringValue = afVar.visitString(hasStringValue(), this.stringValue, setting.hasStringValue(), setting.stringValue);
                this.boolValue = afVar.visitBoolean(hasBoolValue(), this.boolValue, setting.hasBoolValue(), setting.boolValue);
                // Only a merge ORs in the other message's bits, so fields present on either side
                // stay present.
                if (afVar == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= setting.bitField0;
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
                            // Tag 10 = field 1 length-delimited (1 << 3 | 2); tag 16 = field 2
                            // varint (2 << 3 | 0).
                            if (tag == 10) {
                                // The bit is set only after readString returns, so a failed read
                                // leaves the string marked absent.
                                String i = lVar.readString();
                                this.bitField0 |= 1;
                                this.stringValue = i;
                                continue;
                            }
                            if (tag == 16) {
                                this.bitField0 |= 2;
                                this.boolValue = lVar.readBool();
                                continue;
                            }
                            // Unknown tags are kept for writeTo; tag 0 or a false return ends the
                            // loop.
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
                // Double-checked locking on the volatile field creates a single parser the first
                // time one is requested.
                if (PARSER == null) {
                    synchronized (Setting.class) {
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
}

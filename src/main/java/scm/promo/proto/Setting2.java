/*
 * Defines a lite protocol-buffer message of two optional strings, name (field 1) and value (field
 * 2), and an optional boolean, active (field 4); field number 3 is not used. Presence lives in
 * bitField bits 1, 2 and 4, which decide what getSerializedSize counts and writeTo emits, and are
 * set by the stream parser and by merging. dynamicMethod serves the library's hooks for creation,
 * merging, parsing and the lazily built shared parser, and Settings2 uses getParser to read each
 * nested setting.
 */
package scm.promo.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Setting2
        extends GeneratedMessageLite
        implements SettingOrBuilder2 {
    /**
     * Frozen shared default; getParser and newBuilder both start from it.
     */
    static final Setting2 DEFAULT_INSTANCE = new Setting2();
    /**
     * Defaults to an empty string and is written only when bit 1 is set, not merely when it is
     * non-empty.
     */
    public String name = "";
    public String value = "";
    public boolean active;
    /**
     * Presence bits: 1 for name, 2 for value, 4 for active.
     */
    private int bitField;
    private static volatile com.google.protobuf.Parser PARSER;

    private Setting2() {
    }

    /**
     * Returns the lazily created shared parser through GET_PARSER; Settings2 reads both of its
     * lists with it.
     */
    public static com.google.protobuf.Parser getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private boolean hasName() {
        return (this.bitField & 1) == 1;
    }

    private boolean hasValue() {
        return (this.bitField & 2) == 2;
    }

    public final boolean hasActive() {
        return (this.bitField & 4) == 4;
    }

    public static SettingBuilder2 newBuilder() {
        return (SettingBuilder2) DEFAULT_INSTANCE.toBuilder();
    }

    @java.lang.Override
    public final int getSerializedSize() {
        // Cached size; -1 means not yet computed.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        if ((this.bitField & 1) == 1) {
            // A string costs tag, length prefix and UTF-8 bytes: a name of "ab" under field 1 adds
            // 1 + 1 + 2 = 4 bytes.
            i = 0 + com.google.protobuf.CodedOutputStream.computeStringSize(1, this.name);
        }
        if ((this.bitField & 2) == 2) {
            i += com.google.protobuf.CodedOutputStream.computeStringSize(2, this.value);
        }
        if ((this.bitField & 4) == 4) {
            // active uses field 4, so its tag byte is 32 and it adds 2 bytes in total.
            i += com.google.protobuf.CodedOutputStream.computeBoolSize(4, this.active);
        }
        i += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = i;
        return i;
    }

    @java.lang.Override
    protected final java.lang.Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, java.lang.Object arg0, java.lang.Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Setting2();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Nothing to freeze: the fields are strings and booleans, with no mutable lists.
                return null;
            case NEW_BUILDER:
                return new SettingBuilder2((byte) 0);
            case VISIT:
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Setting2 setting = (Setting2) arg1;
                // Each field is passed with its presence bit on both sides, so during a merge an
                // unset field in setting does not override this one.
                this.name = visitor.visitString(hasName(), this.name, setting.hasName(), setting.name);
                this.value = visitor.visitString(hasValue(), this.value, setting.hasValue(), setting.value);
                this.active = visitor.visitBoolean(hasActive(), this.active, setting.hasActive(), setting.active);
                // Bits are unioned only for a merge; other visitors leave them unchanged.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField |= setting.bitField;
                }
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                while (!done) {
                    try {
                        // 10 is field 1 and 18 is field 2, both length-delimited strings; 32 is
                        // field 4 as a varint; 0 ends the input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // The string is read before the bit is set, so a failed read
                                // leaves both the field and its bit untouched.
                                java.lang.String parsedName = input.readString();
                                this.bitField |= 1;
                                this.name = parsedName;
                                break;
                            case 18:
                                java.lang.String parsedValue = input.readString();
                                this.bitField |= 2;
                                this.value = parsedValue;
                                break;
                            case 32:
                                this.bitField |= 4;
                                this.active = input.readBool();
                                break;
                            default:
                                // Unknown tags, including any for field 3, are stored in
                                // unknownFields; a false result ends parsing.
                                if (parseUnknownField(tag, input)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped unchecked because dynamicMethod declares no checked exceptions;
                        // the partial message travels with it.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
            // Reached by fall-through once MERGE_FROM_STREAM finishes its loop.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Built once under the class lock; the volatile field makes the result visible to
                // other threads.
                if (PARSER == null) {
                    synchronized (Setting2.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @java.lang.Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Write order and conditions mirror getSerializedSize exactly, so the cached size matches
        // the bytes written.
        if ((this.bitField & 1) == 1) {
            codedOutputStream.writeString(1, this.name);
        }
        if ((this.bitField & 2) == 2) {
            codedOutputStream.writeString(2, this.value);
        }
        if ((this.bitField & 4) == 4) {
            codedOutputStream.writeBool(4, this.active);
        }
        // Unknown fields kept from parsing are appended last.
        this.unknownFields.writeTo(codedOutputStream);
    }

    static {
        // Freezing the default forces builders to copy it before any edit.
        DEFAULT_INSTANCE.makeImmutable();
    }
}

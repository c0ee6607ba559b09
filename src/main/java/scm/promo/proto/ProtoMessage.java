/*
 * Holds a flat protobuf-lite message with scalar, string, bytes and float fields plus one repeated
 * string field, and tracks explicit presence in two int bit words, presenceA and presenceB.
 * Package-level static setters store a value and set its bit, and stream parsing in dynamicMethod
 * does the same for each wire tag. getSerializedSize and writeTo then emit only the fields whose
 * bits are set, in field-number order. A shared frozen DEFAULT_INSTANCE backs getDefaultInstance,
 * getParser and newBuilder, and GeneratedMessageLite reaches the rest of the lifecycle (new
 * instance, freeze, merge, parse) through dynamicMethod. The size and write paths must test the
 * same bits in the same order, because the size is cached once computed.
 */
package scm.promo.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * The size, write, parse and visit paths each walk the same field list by hand. A field added here
 * needs its presence bit, size check, write call, parse case and visit call together; otherwise
 * its value is dropped or miscounted on the wire.
 */
public final class ProtoMessage extends GeneratedMessageLite implements ProtoMessageOrBuilder {

    /**
     * Created and frozen once in the static block. It is returned by getDefaultInstance, used to
     * reach the parser and builder, and returned from dynamicMethod for IS_INITIALIZED,
     * GET_DEFAULT_INSTANCE and after stream merging.
     */
    static final ProtoMessage DEFAULT_INSTANCE;
    /**
     * Lazily built parser, filled in the GET_PARSER case under the class lock. It is volatile so
     * that a thread which sees it non-null also sees a fully constructed parser.
     */
    private static volatile com.google.protobuf.Parser parserCache;

    /**
     * The number in each field name matches the wire field number it is written under in writeTo,
     * for example longField1 as field 1 and intField66 as field 66. The numbers 12, 17 to 19 and
     * 24 do not appear.
     */
    long longField1;
    long longField2;
    /**
     * String fields start as the empty string rather than null, so the size and write paths never
     * meet null even when the presence bit is clear. The setters throw NullPointerException on
     * null, which keeps that true.
     */
    String stringField3 = "";
    String stringField4 = "";
    String stringField5 = "";
    String stringField6 = "";
    String stringField7 = "";
    String stringField8 = "";
    String stringField9 = "";
    int intField10;
    int intField11;
    /**
     * Private, with no setter in this class. It gets a value only from tag 106 in stream parsing
     * or from a visitor, and its presence is bit 11 (2048) of presenceA.
     */
    private String stringField13 = "";
    String stringField14 = "";
    String stringField15 = "";
    String stringField16 = "";
    String stringField20 = "";
    String stringField21 = "";
    String stringField22 = "";
    int intField23;
    String stringField25 = "";
    int intField26;
    int intField27;
    long longField28;
    int intField29;
    int intField30;
    int intField31;
    int intField32;
    int intField33;
    int intField34;
    int intField35;
    String stringField36 = "";
    int intField37;
    String stringField38 = "";
    /**
     * The constructor sets this to ByteString.EMPTY rather than leaving it null, so an unset bytes
     * field is an empty byte string.
     */
    ByteString bytesField39;
    /**
     * No setter here. It is filled from tag 322 during parsing or by a visitor, with presence in
     * bit 2 (value 4) of presenceB.
     */
    private ByteString bytesField40;
    int intField41;
    int intField42;
    long longField43;
    boolean boolField44;
    String stringField45 = "";
    boolean boolField46;
    String stringField47 = "";
    /**
     * Has no presence bit: it is counted and written element by element, and an empty list
     * contributes zero bytes. It may be the library's unmodifiable empty list or a frozen list, so
     * every add goes through an isModifiable check and, when needed, mutableCopy first.
     */
    com.google.protobuf.Internal.ProtobufList repeatedStringField48;
    long longField49;
    boolean boolField50;
    /**
     * Floats use wire type 5, a fixed 32 bits, so each set float costs its tag plus four bytes
     * whatever its value.
     */
    float floatField51;
    float floatField52;
    boolean boolField53;
    String stringField54 = "";
    long longField55;
    long longField56;
    long longField57;
    int intField58;
    int intField59;
    int intField60;
    boolean boolField61;
    int intField62;
    int intField63;
    int intField64;
    int intField65;
    int intField66;
    /**
     * Presence word for fields 1 to 37. Bits 0 to 10 are fields 1 to 11, bit 11 is field 13, bits
     * 12 to 14 are fields 14 to 16, bits 15 to 18 are fields 20 to 23, and bits 19 to 31 are
     * fields 25 to 37. Bit 31 is the sign bit, so it is tested with Integer.MIN_VALUE or presenceA
     * < 0.
     */
    int presenceA;
    /**
     * Presence word for fields 38 to 66, except the repeated field 48. Bits 0 to 9 are fields 38
     * to 47 and bits 10 to 27 are fields 49 to 66. No code in this class sets bits 28 to 31.
     */
    int presenceB;

    static {
        // makeImmutable runs the MAKE_IMMUTABLE case below, which freezes the repeated list of the
        // shared instance before any caller can reach it.
        DEFAULT_INSTANCE = new ProtoMessage();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Private, so instances come only from the static block or from NEW_MUTABLE_INSTANCE. The
     * bytes fields start as ByteString.EMPTY and the list as the library's empty list, which is
     * not modifiable; that is why the add paths check and copy.
     */
    private ProtoMessage() {
        this.bytesField39 = ByteString.EMPTY;
        this.bytesField40 = ByteString.EMPTY;
        this.repeatedStringField48 = emptyProtobufList();
    }

    /**
     * Tests bit 12 (4096), which marks stringField14. VISIT pairs each of these private checks
     * with one field, so the mask, not the method name, decides which field a check guards.
     */
    private boolean hasPresenceA12() {
        return (presenceA & 4096) == 4096;
    }

    private boolean hasPresenceA13() {
        return (presenceA & 8192) == 8192;
    }

    private boolean hasPresenceA14() {
        return (presenceA & 16384) == 16384;
    }

    private boolean hasPresenceA15() {
        return (presenceA & 32768) == 32768;
    }

    /**
     * Tests bit 16 (65536), the bit for stringField21. There is no hasPresenceA16: the method
     * numbering skips from 15 to 17 while the bits stay consecutive.
     */
    private boolean hasPresenceA17() {
        return (presenceA & 65536) == 65536;
    }

    private boolean hasPresenceA18() {
        return (presenceA & 131072) == 131072;
    }

    private boolean hasPresenceA19() {
        return (presenceA & 262144) == 262144;
    }

    private boolean hasPresenceA20() {
        return (presenceA & 524288) == 524288;
    }

    private boolean hasPresenceA21() {
        return (presenceA & 1048576) == 1048576;
    }

    private boolean hasPresenceA22() {
        return (presenceA & 2097152) == 2097152;
    }

    /**
     * Tests bit 22 (4194304), the bit for longField28, which is set by setLongField28 and by tag
     * 224.
     */
    private boolean hasPresenceA23() {
        return (presenceA & 4194304) == 4194304;
    }

    private boolean hasPresenceA24() {
        return (presenceA & 8388608) == 8388608;
    }

    private boolean hasPresenceA25() {
        return (presenceA & 16777216) == 16777216;
    }

    private boolean hasPresenceA26() {
        return (presenceA & 33554432) == 33554432;
    }

    private boolean hasPresenceA27() {
        return (presenceA & 67108864) == 67108864;
    }

    private boolean hasPresenceA28() {
        return (presenceA & 134217728) == 134217728;
    }

    private boolean hasPresenceA29() {
        return (presenceA & 268435456) == 268435456;
    }

    private boolean hasPresenceA30() {
        return (presenceA & 536870912) == 536870912;
    }

    private boolean hasPresenceA31() {
        return (presenceA & 1073741824) == 1073741824;
    }

    /**
     * Tests bit 31 of presenceA, the bit for intField37. 0x80000000 is Integer.MIN_VALUE, the sign
     * bit, so the word is negative exactly when this bit is set. For example, presenceA =
     * 0x80000001 reads as -2147483647.
     */
    @Deprecated
    private boolean hasPresenceA32() {
        return presenceA < 0;
    }

    /**
     * hasPresenceB0 to hasPresenceB5 test bits 0 to 5 of presenceB, the bits for fields 38 to 43.
     */
    private boolean hasPresenceB0() {
        return (presenceB & 1) == 1;
    }

    private boolean hasPresenceB1() {
        return (presenceB & 2) == 2;
    }

    private boolean hasPresenceB2() {
        return (presenceB & 4) == 4;
    }

    private boolean hasPresenceB3() {
        return (presenceB & 8) == 8;
    }

    private boolean hasPresenceB4() {
        return (presenceB & 16) == 16;
    }

    private boolean hasPresenceB5() {
        return (presenceB & 32) == 32;
    }

    /**
     * Tests bit 6 (64), the bit for boolField44. There is no hasPresenceB6, so from here up to
     * hasPresenceB12Low each suffix is one above the bit it tests.
     */
    private boolean hasPresenceB7() {
        return (presenceB & 64) == 64;
    }

    private boolean hasPresenceB8() {
        return (presenceB & 128) == 128;
    }

    private boolean hasPresenceB9() {
        return (presenceB & 256) == 256;
    }

    private boolean hasPresenceB10() {
        return (presenceB & 512) == 512;
    }

    private boolean hasPresenceB11() {
        return (presenceB & 1024) == 1024;
    }

    /**
     * Tests bit 11 (2048), the bit for boolField50; hasPresenceB12 below tests bit 12.
     */
    private boolean hasPresenceB12Low() {
        return (presenceB & 2048) == 2048;
    }

    /**
     * The only presence check here with public access. It reports bit 12 (4096), which
     * setFloatField51 and tag 413 set, so callers can tell an explicit 0.0f from an unset
     * floatField51.
     */
    public final boolean hasPresenceB12() {
        return (presenceB & 4096) == 4096;
    }

    /**
     * Tests bit 13 (8192), the bit for floatField52. From here the suffix again runs one above the
     * bit index, up to hasPresenceB28, which tests bit 27.
     */
    private boolean hasPresenceB14() {
        return (presenceB & 8192) == 8192;
    }

    private boolean hasPresenceB15() {
        return (presenceB & 16384) == 16384;
    }

    private boolean hasPresenceB16() {
        return (presenceB & 32768) == 32768;
    }

    private boolean hasPresenceB17() {
        return (presenceB & 65536) == 65536;
    }

    private boolean hasPresenceB18() {
        return (presenceB & 131072) == 131072;
    }

    private boolean hasPresenceB19() {
        return (presenceB & 262144) == 262144;
    }

    private boolean hasPresenceB20() {
        return (presenceB & 524288) == 524288;
    }

    private boolean hasPresenceB21() {
        return (presenceB & 1048576) == 1048576;
    }

    private boolean hasPresenceB22() {
        return (presenceB & 2097152) == 2097152;
    }

    private boolean hasPresenceB23() {
        return (presenceB & 4194304) == 4194304;
    }

    private boolean hasPresenceB24() {
        return (presenceB & 8388608) == 8388608;
    }

    private boolean hasPresenceB25() {
        return (presenceB & 16777216) == 16777216;
    }

    private boolean hasPresenceB26() {
        return (presenceB & 33554432) == 33554432;
    }

    private boolean hasPresenceB27() {
        return (presenceB & 67108864) == 67108864;
    }

    private boolean hasPresenceB28() {
        return (presenceB & 134217728) == 134217728;
    }

    /**
     * Returns the shared frozen instance rather than a new one. Its fields read as defaults and
     * all its presence bits are clear, since the constructor sets none.
     */
    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Goes through getParserForType on the default instance, which reaches the GET_PARSER case of
     * dynamicMethod and its lazily cached parser.
     */
    public static com.google.protobuf.Parser getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * toBuilder on the default instance gets its builder through the NEW_BUILDER case, which
     * creates an OptionsBuilder. The cast holds only while that case returns that type.
     */
    public static OptionsBuilder newBuilder() {
        return (OptionsBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    // Always stores the fixed value 155 in field 23.
    static void setIntField23To155(ProtoMessage message) {
        // 0x40000 equals 262144, bit 18 of presenceA, the bit that getSerializedSize and writeTo
        // test for field 23. With the fixed 155 the field costs four bytes: tag 184 needs two
        // varint bytes, and so does 155 because it exceeds 127.
        message.presenceA |= 0x40000;
        message.intField23 = 155;
    }

    /**
     * Each static setter takes the target message as its first argument, sets the field's presence
     * bit, then stores the value. The hex masks equal the decimal ones in getSerializedSize, for
     * example 0x1000 = 4096, bit 12 of presenceB. Storing a value equal to the default still sets
     * the bit, so the field is still written.
     */
    static void setFloatField51(ProtoMessage message, float value) {
        message.presenceB |= 0x1000;
        message.floatField51 = value;
    }

    static void setIntField10(ProtoMessage message, int value) {
        message.presenceA |= 0x200;
        message.intField10 = value;
    }

    /**
     * Bit 0 of presenceA. int64 values are varint-encoded, so a negative long costs ten value
     * bytes and a value from 0 to 127 costs one.
     */
    static void setLongField1(ProtoMessage message, long value) {
        message.presenceA |= 1;
        message.longField1 = value;
    }

    /**
     * Null is rejected before the bit is set, so a failed call leaves both presenceB and
     * bytesField39 unchanged.
     */
    static void setBytesField39(ProtoMessage message, ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.presenceB |= 2;
        message.bytesField39 = value;
    }

    /**
     * Same order as the bytes setter: it throws on null first, so a null string sets no bit, and
     * only then marks bit 2 (value 4) and stores the value.
     */
    static void setStringField3(ProtoMessage message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.presenceA |= 4;
        message.stringField3 = value;
    }

    static void setBoolField50(ProtoMessage message, boolean value) {
        message.presenceB |= 0x800;
        message.boolField50 = value;
    }

    /**
     * Takes no value, so it can only make boolField44 true. It also sets bit 6 (0x40), so the
     * field is written as three bytes: a two-byte tag 352 and one value byte.
     */
    static void enableBoolField44(ProtoMessage message) {
        message.presenceB |= 0x40;
        message.boolField44 = true;
    }

    static void setFloatField52(ProtoMessage message, float value) {
        message.presenceB |= 0x2000;
        message.floatField52 = value;
    }

    static void setIntField11(ProtoMessage message, int value) {
        message.presenceA |= 0x400;
        message.intField11 = value;
    }

    static void setLongField2(ProtoMessage message, long value) {
        message.presenceA |= 2;
        message.longField2 = value;
    }

    static void setStringField4(ProtoMessage message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.presenceA |= 8;
        message.stringField4 = value;
    }

    /**
     * Unlike the enable methods, this setter also accepts false. A false value with its bit set is
     * still written as field 61.
     */
    static void setBoolField61(ProtoMessage message, boolean value) {
        message.presenceB |= 0x400000;
        message.boolField61 = value;
    }

    static void enableBoolField46(ProtoMessage message) {
        message.presenceB |= 0x100;
        message.boolField46 = true;
    }

    static void setIntField26(ProtoMessage message, int value) {
        message.presenceA |= 0x100000;
        message.intField26 = value;
    }

    static void setLongField28(ProtoMessage message, long value) {
        message.presenceA |= 0x400000;
        message.longField28 = value;
    }

    static void setStringField5(ProtoMessage message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.presenceA |= 0x10;
        message.stringField5 = value;
    }

    static void enableBoolField53(ProtoMessage message) {
        message.presenceB |= 0x4000;
        message.boolField53 = true;
    }

    static void setIntField27(ProtoMessage message, int value) {
        message.presenceA |= 0x200000;
        message.intField27 = value;
    }

    static void setLongField43(ProtoMessage message, long value) {
        message.presenceB |= 0x20;
        message.longField43 = value;
    }

    static void setStringField6(ProtoMessage message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.presenceA |= 0x20;
        message.stringField6 = value;
    }

    static void setIntField29(ProtoMessage message, int value) {
        message.presenceA |= 0x800000;
        message.intField29 = value;
    }

    static void setLongField49(ProtoMessage message, long value) {
        message.presenceB |= 0x400;
        message.longField49 = value;
    }

    static void setStringField7(ProtoMessage message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.presenceA |= 0x40;
        message.stringField7 = value;
    }

    static void setIntField30(ProtoMessage message, int value) {
        message.presenceA |= 0x1000000;
        message.intField30 = value;
    }

    static void setLongField55(ProtoMessage message, long value) {
        message.presenceB |= 0x10000;
        message.longField55 = value;
    }

    static void setStringField8(ProtoMessage message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.presenceA |= 0x80;
        message.stringField8 = value;
    }

    static void setIntField31(ProtoMessage message, int value) {
        message.presenceA |= 0x2000000;
        message.intField31 = value;
    }

    static void setLongField56(ProtoMessage message, long value) {
        message.presenceB |= 0x20000;
        message.longField56 = value;
    }

    static void setStringField9(ProtoMessage message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.presenceA |= 0x100;
        message.stringField9 = value;
    }

    static void setIntField32(ProtoMessage message, int value) {
        message.presenceA |= 0x4000000;
        message.intField32 = value;
    }

    static void setLongField57(ProtoMessage message, long value) {
        message.presenceB |= 0x40000;
        message.longField57 = value;
    }

    static void setStringField14(ProtoMessage message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.presenceA |= 0x1000;
        message.stringField14 = value;
    }

    static void setIntField33(ProtoMessage message, int value) {
        message.presenceA |= 0x8000000;
        message.intField33 = value;
    }

    static void setStringField15(ProtoMessage message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.presenceA |= 0x2000;
        message.stringField15 = value;
    }

    static void setIntField34(ProtoMessage message, int value) {
        message.presenceA |= 0x10000000;
        message.intField34 = value;
    }

    static void setStringField16(ProtoMessage message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.presenceA |= 0x4000;
        message.stringField16 = value;
    }

    static void setIntField35(ProtoMessage message, int value) {
        message.presenceA |= 0x20000000;
        message.intField35 = value;
    }

    static void setStringField20(ProtoMessage message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.presenceA |= 0x8000;
        message.stringField20 = value;
    }

    /**
     * 0x80000000 is the int Integer.MIN_VALUE, so ORing it in sets only the sign bit of presenceA,
     * bit 31, which the size and write paths test for field 37.
     */
    static void setIntField37(ProtoMessage message, int value) {
        message.presenceA |= 0x80000000;
        message.intField37 = value;
    }

    static void setStringField21(ProtoMessage message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.presenceA |= 0x10000;
        message.stringField21 = value;
    }

    /**
     * Field 41 keeps its bit in presenceB at bit 3 (value 8), after fields 38 to 40 take bits 0 to
     * 2.
     */
    static void setIntField41(ProtoMessage message, int value) {
        message.presenceB |= 8;
        message.intField41 = value;
    }

    static void setStringField22(ProtoMessage message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.presenceA |= 0x20000;
        message.stringField22 = value;
    }

    static void setIntField42(ProtoMessage message, int value) {
        message.presenceB |= 0x10;
        message.intField42 = value;
    }

    static void setStringField25(ProtoMessage message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.presenceA |= 0x80000;
        message.stringField25 = value;
    }

    static void setIntField58(ProtoMessage message, int value) {
        message.presenceB |= 0x80000;
        message.intField58 = value;
    }

    static void setStringField36(ProtoMessage message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.presenceA |= 0x40000000;
        message.stringField36 = value;
    }

    static void setIntField59(ProtoMessage message, int value) {
        message.presenceB |= 0x100000;
        message.intField59 = value;
    }

    /**
     * First field kept in presenceB, at bit 0, because fields 1 to 37 use all 32 bits of
     * presenceA.
     */
    static void setStringField38(ProtoMessage message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.presenceB |= 1;
        message.stringField38 = value;
    }

    static void setIntField60(ProtoMessage message, int value) {
        message.presenceB |= 0x200000;
        message.intField60 = value;
    }

    static void setStringField45(ProtoMessage message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.presenceB |= 0x80;
        message.stringField45 = value;
    }

    static void setIntField62(ProtoMessage message, int value) {
        message.presenceB |= 0x800000;
        message.intField62 = value;
    }

    static void setStringField47(ProtoMessage message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.presenceB |= 0x200;
        message.stringField47 = value;
    }

    static void setIntField63(ProtoMessage message, int value) {
        message.presenceB |= 0x1000000;
        message.intField63 = value;
    }

    /**
     * Appends rather than replaces, and sets no presence bit. A null element is refused before the
     * list is touched.
     */
    static void addRepeatedStringField48(ProtoMessage message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The list may be the empty list from the constructor or one frozen by MAKE_IMMUTABLE.
        // mutableCopy swaps in a modifiable copy holding the same elements, so the add that
        // follows does not throw.
        if (!message.repeatedStringField48.isModifiable()) {
            message.repeatedStringField48 = GeneratedMessageLite.mutableCopy(message.repeatedStringField48);
        }
        message.repeatedStringField48.add(value);
    }

    static void setIntField64(ProtoMessage message, int value) {
        message.presenceB |= 0x2000000;
        message.intField64 = value;
    }

    static void setStringField54(ProtoMessage message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.presenceB |= 0x8000;
        message.stringField54 = value;
    }

    static void setIntField65(ProtoMessage message, int value) {
        message.presenceB |= 0x4000000;
        message.intField65 = value;
    }

    /**
     * Bit 27 (0x8000000) is the highest bit that any field uses in presenceB.
     */
    static void setIntField66(ProtoMessage message, int value) {
        message.presenceB |= 0x8000000;
        message.intField66 = value;
    }

    /**
     * Tests bit 0 of presenceA, the bit for longField1. hasPresenceA1 to hasPresenceA11 test bits
     * 0 to 10 for fields 1 to 11 and feed the VISIT case, while the size and write paths test the
     * masks inline.
     */
    private boolean hasPresenceA1() {
        return (presenceA & 1) == 1;
    }

    private boolean hasPresenceA2() {
        return (presenceA & 2) == 2;
    }

    private boolean hasPresenceA3() {
        return (presenceA & 4) == 4;
    }

    private boolean hasPresenceA4() {
        return (presenceA & 8) == 8;
    }

    private boolean hasPresenceA5() {
        return (presenceA & 16) == 16;
    }

    private boolean hasPresenceA6() {
        return (presenceA & 32) == 32;
    }

    private boolean hasPresenceA7() {
        return (presenceA & 64) == 64;
    }

    private boolean hasPresenceA8() {
        return (presenceA & 128) == 128;
    }

    private boolean hasPresenceA9() {
        return (presenceA & 256) == 256;
    }

    private boolean hasPresenceA10() {
        return (presenceA & 512) == 512;
    }

    private boolean hasPresenceA11() {
        return (presenceA & 1024) == 1024;
    }

    /**
     * Tests bit 11 (2048), the presence bit of the private stringField13, which VISIT pairs with
     * it.
     */
    private boolean hasPresenceA12Low() {
        return (presenceA & 2048) == 2048;
    }

    /**
     * For every field whose presence bit is set, adds the tag size plus the encoded value size,
     * using the same masks and order as writeTo, then adds the unknown fields. A field whose bit
     * is clear adds nothing, even if it holds a non-default value.
     */
    @Override
    public final int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first computation. After that the stored total is
        // returned without looking at the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Plain assignment is equivalent to += here, since size was just reset to 0. Example:
        // longField1 = 300 costs one tag byte (8) and two varint bytes, 3 in all.
        if ((presenceA & 1) == 1) {
            size = 0 + CodedOutputStream.computeInt64Size(1, longField1);
        }
        if ((presenceA & 2) == 2) {
            size += CodedOutputStream.computeInt64Size(2, longField2);
        }
        if ((presenceA & 4) == 4) {
            size += CodedOutputStream.computeStringSize(3, stringField3);
        }
        if ((presenceA & 8) == 8) {
            size += CodedOutputStream.computeStringSize(4, stringField4);
        }
        if ((presenceA & 16) == 16) {
            size += CodedOutputStream.computeStringSize(5, stringField5);
        }
        if ((presenceA & 32) == 32) {
            size += CodedOutputStream.computeStringSize(6, stringField6);
        }
        if ((presenceA & 64) == 64) {
            size += CodedOutputStream.computeStringSize(7, stringField7);
        }
        if ((presenceA & 128) == 128) {
            size += CodedOutputStream.computeStringSize(8, stringField8);
        }
        if ((presenceA & 256) == 256) {
            size += CodedOutputStream.computeStringSize(9, stringField9);
        }
        if ((presenceA & 512) == 512) {
            // computeInt32Size sign-extends negative values, so a negative intField10 costs ten
            // value bytes, while 0 to 127 cost one.
            size += CodedOutputStream.computeInt32Size(10, intField10);
        }
        if ((presenceA & 1024) == 1024) {
            size += CodedOutputStream.computeInt32Size(11, intField11);
        }
        if ((presenceA & 2048) == 2048) {
            // Field 13 follows 11 directly. No field 12 is handled, so such tags fall into the
            // unknown-field path when parsing.
            size += CodedOutputStream.computeStringSize(13, stringField13);
        }
        if ((presenceA & 4096) == 4096) {
            size += CodedOutputStream.computeStringSize(14, stringField14);
        }
        if ((presenceA & 8192) == 8192) {
            size += CodedOutputStream.computeStringSize(15, stringField15);
        }
        if ((presenceA & 16384) == 16384) {
            size += CodedOutputStream.computeStringSize(16, stringField16);
        }
        if ((presenceA & 32768) == 32768) {
            // Field numbers jump from 16 to 20. From field 16 on, every tag needs two varint
            // bytes; field 20 as a string, for example, has tag 162.
            size += CodedOutputStream.computeStringSize(20, stringField20);
        }
        if ((presenceA & 65536) == 65536) {
            size += CodedOutputStream.computeStringSize(21, stringField21);
        }
        if ((presenceA & 131072) == 131072) {
            size += CodedOutputStream.computeStringSize(22, stringField22);
        }
        if ((presenceA & 262144) == 262144) {
            size += CodedOutputStream.computeInt32Size(23, intField23);
        }
        if ((presenceA & 524288) == 524288) {
            size += CodedOutputStream.computeStringSize(25, stringField25);
        }
        if ((presenceA & 1048576) == 1048576) {
            size += CodedOutputStream.computeInt32Size(26, intField26);
        }
        if ((presenceA & 2097152) == 2097152) {
            size += CodedOutputStream.computeInt32Size(27, intField27);
        }
        if ((presenceA & 4194304) == 4194304) {
            size += CodedOutputStream.computeInt64Size(28, longField28);
        }
        if ((presenceA & 8388608) == 8388608) {
            size += CodedOutputStream.computeInt32Size(29, intField29);
        }
        if ((presenceA & 16777216) == 16777216) {
            size += CodedOutputStream.computeInt32Size(30, intField30);
        }
        if ((presenceA & 33554432) == 33554432) {
            size += CodedOutputStream.computeInt32Size(31, intField31);
        }
        if ((presenceA & 67108864) == 67108864) {
            size += CodedOutputStream.computeInt32Size(32, intField32);
        }
        if ((presenceA & 134217728) == 134217728) {
            size += CodedOutputStream.computeInt32Size(33, intField33);
        }
        if ((presenceA & 268435456) == 268435456) {
            size += CodedOutputStream.computeInt32Size(34, intField34);
        }
        if ((presenceA & 536870912) == 536870912) {
            size += CodedOutputStream.computeInt32Size(35, intField35);
        }
        if ((presenceA & 1073741824) == 1073741824) {
            size += CodedOutputStream.computeStringSize(36, stringField36);
        }
        // The mask is bit 31, the sign bit, so it is compared against Integer.MIN_VALUE rather
        // than a positive literal.
        if ((presenceA & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
            size += CodedOutputStream.computeInt32Size(37, intField37);
        }
        if ((presenceB & 1) == 1) {
            size += CodedOutputStream.computeStringSize(38, stringField38);
        }
        if ((presenceB & 2) == 2) {
            // Length-delimited: the tag, a varint length, then the bytes. An empty ByteString with
            // its bit set still costs the tag plus one length byte.
            size += CodedOutputStream.computeBytesSize(39, bytesField39);
        }
        if ((presenceB & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(40, bytesField40);
        }
        if ((presenceB & 8) == 8) {
            size += CodedOutputStream.computeInt32Size(41, intField41);
        }
        if ((presenceB & 16) == 16) {
            size += CodedOutputStream.computeInt32Size(42, intField42);
        }
        if ((presenceB & 32) == 32) {
            size += CodedOutputStream.computeInt64Size(43, longField43);
        }
        if ((presenceB & 64) == 64) {
            size += CodedOutputStream.computeBoolSize(44, boolField44);
        }
        if ((presenceB & 128) == 128) {
            size += CodedOutputStream.computeStringSize(45, stringField45);
        }
        if ((presenceB & 256) == 256) {
            size += CodedOutputStream.computeBoolSize(46, boolField46);
        }
        if ((presenceB & 512) == 512) {
            size += CodedOutputStream.computeStringSize(47, stringField47);
        }
        // The loop sums each element's length prefix and UTF-8 bytes, without tags. The tag 386
        // (48 × 8 + 2) needs two varint bytes. Example: elements "ab" and "" give 3 + 1 = 4 data
        // bytes plus 2 × 2 tag bytes, 8 in all.
        int dataSize = 0;
        for (int i = 0; i < repeatedStringField48.size(); i++) {
            dataSize += CodedOutputStream.computeStringSizeNoTag((String) repeatedStringField48.get(i));
        }
        // Each element of field 48 carries a two-byte tag.
        size = (size + dataSize) + (repeatedStringField48.size() * 2);
        if ((presenceB & 1024) == 1024) {
            size += CodedOutputStream.computeInt64Size(49, longField49);
        }
        if ((presenceB & 2048) == 2048) {
            size += CodedOutputStream.computeBoolSize(50, boolField50);
        }
        if ((presenceB & 4096) == 4096) {
            // computeFloatSize counts the tag plus four fixed bytes. Tag 413 takes two varint
            // bytes, so field 51 costs six bytes whatever its value.
            size += CodedOutputStream.computeFloatSize(51, floatField51);
        }
        if ((presenceB & 8192) == 8192) {
            size += CodedOutputStream.computeFloatSize(52, floatField52);
        }
        if ((presenceB & 16384) == 16384) {
            size += CodedOutputStream.computeBoolSize(53, boolField53);
        }
        if ((presenceB & 32768) == 32768) {
            size += CodedOutputStream.computeStringSize(54, stringField54);
        }
        if ((presenceB & 65536) == 65536) {
            size += CodedOutputStream.computeInt64Size(55, longField55);
        }
        if ((presenceB & 131072) == 131072) {
            size += CodedOutputStream.computeInt64Size(56, longField56);
        }
        if ((presenceB & 262144) == 262144) {
            size += CodedOutputStream.computeInt64Size(57, longField57);
        }
        if ((presenceB & 524288) == 524288) {
            size += CodedOutputStream.computeInt32Size(58, intField58);
        }
        if ((presenceB & 1048576) == 1048576) {
            size += CodedOutputStream.computeInt32Size(59, intField59);
        }
        if ((presenceB & 2097152) == 2097152) {
            size += CodedOutputStream.computeInt32Size(60, intField60);
        }
        if ((presenceB & 4194304) == 4194304) {
            size += CodedOutputStream.computeBoolSize(61, boolField61);
        }
        if ((presenceB & 8388608) == 8388608) {
            size += CodedOutputStream.computeInt32Size(62, intField62);
        }
        if ((presenceB & 16777216) == 16777216) {
            size += CodedOutputStream.computeInt32Size(63, intField63);
        }
        if ((presenceB & 33554432) == 33554432) {
            size += CodedOutputStream.computeInt32Size(64, intField64);
        }
        if ((presenceB & 67108864) == 67108864) {
            size += CodedOutputStream.computeInt32Size(65, intField65);
        }
        if ((presenceB & 134217728) == 134217728) {
            size += CodedOutputStream.computeInt32Size(66, intField66);
        }
        // Unknown fields kept from parsing are counted last, matching writeTo, which writes them
        // after all known fields.
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * The single entry point through which GeneratedMessageLite asks this class for per-type work.
     * Each MethodToInvoke case either returns its result directly or breaks to the shared return
     * of DEFAULT_INSTANCE at the end.
     */
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            // Gives the library a fresh, unfrozen message with all presence bits clear, for
            // builders and parsing to fill.
            case NEW_MUTABLE_INSTANCE:
                return new ProtoMessage();
            // No field is checked here. Returning a non-null object, the default instance, is how
            // the library learns that the message counts as initialized.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Only the repeated list needs freezing, since the other fields are primitives,
            // Strings or ByteStrings, which are all immutable. After this, adds go through
            // mutableCopy.
            case MAKE_IMMUTABLE:
                this.repeatedStringField48.makeImmutable();
                return null;
            // The byte argument selects OptionsBuilder's constructor, and newBuilder's cast
            // depends on this case returning that type.
            case NEW_BUILDER:
                return new OptionsBuilder((byte) 0);
            // Walks every field with the visitor, passing both sides' presence flags and values
            // and storing what the visitor returns into this message. The other message is only
            // read.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ProtoMessage other = (ProtoMessage) arg1;
                this.longField1 = visitor.visitLong(hasPresenceA1(), this.longField1, other.hasPresenceA1(), other.longField1);
                this.longField2 = visitor.visitLong(hasPresenceA2(), this.longField2, other.hasPresenceA2(), other.longField2);
                this.stringField3 = visitor.visitString(hasPresenceA3(), this.stringField3, other.hasPresenceA3(), other.stringField3);
                this.stringField4 = visitor.visitString(hasPresenceA4(), this.stringField4, other.hasPresenceA4(), other.stringField4);
                this.stringField5 = visitor.visitString(hasPresenceA5(), this.stringField5, other.hasPresenceA5(), other.stringField5);
                this.stringField6 = visitor.visitString(hasPresenceA6(), this.stringField6, other.hasPresenceA6(), other.stringField6);
                this.stringField7 = visitor.visitString(hasPresenceA7(), this.stringField7, other.hasPresenceA7(), other.stringField7);
                this.stringField8 = visitor.visitString(hasPresenceA8(), this.stringField8, other.hasPresenceA8(), other.stringField8);
                this.stringField9 = visitor.visitString(hasPresenceA9(), this.stringField9, other.hasPresenceA9(), other.stringField9);
                this.intField10 = visitor.visitInt(hasPresenceA10(), this.intField10, other.hasPresenceA10(), other.intField10);
                this.intField11 = visitor.visitInt(hasPresenceA11(), this.intField11, other.hasPresenceA11(), other.intField11);
                // The bit of stringField13 is 2048, tested by hasPresenceA12Low, while
                // stringField14 uses hasPresenceA12 for bit 4096. The checks for these adjacent
                // bits 11 and 12 are named differently.
                this.stringField13 = visitor.visitString(hasPresenceA12Low(), this.stringField13, other.hasPresenceA12Low(), other.stringField13);
                this.stringField14 = visitor.visitString(hasPresenceA12(), this.stringField14, other.hasPresenceA12(), other.stringField14);
                this.stringField15 = visitor.visitString(hasPresenceA13(), this.stringField15, other.hasPresenceA13(), other.stringField15);
                this.stringField16 = visitor.visitString(hasPresenceA14(), this.stringField16, other.hasPresenceA14(), other.stringField16);
                this.stringField20 = visitor.visitString(hasPresenceA15(), this.stringField20, other.hasPresenceA15(), other.stringField20);
                this.stringField21 = visitor.visitString(hasPresenceA17(), this.stringField21, other.hasPresenceA17(), other.stringField21);
                this.stringField22 = visitor.visitString(hasPresenceA18(), this.stringField22, other.hasPresenceA18(), other.stringField22);
                this.intField23 = visitor.visitInt(hasPresenceA19(), this.intField23, other.hasPresenceA19(), other.intField23);
                this.stringField25 = visitor.visitString(hasPresenceA20(), this.stringField25, other.hasPresenceA20(), other.stringField25);
                this.intField26 = visitor.visitInt(hasPresenceA21(), this.intField26, other.hasPresenceA21(), other.intField26);
                this.intField27 = visitor.visitInt(hasPresenceA22(), this.intField27, other.hasPresenceA22(), other.intField27);
                this.longField28 = visitor.visitLong(hasPresenceA23(), this.longField28, other.hasPresenceA23(), other.longField28);
                this.intField29 = visitor.visitInt(hasPresenceA24(), this.intField29, other.hasPresenceA24(), other.intField29);
                this.intField30 = visitor.visitInt(hasPresenceA25(), this.intField30, other.hasPresenceA25(), other.intField30);
                this.intField31 = visitor.visitInt(hasPresenceA26(), this.intField31, other.hasPresenceA26(), other.intField31);
                this.intField32 = visitor.visitInt(hasPresenceA27(), this.intField32, other.hasPresenceA27(), other.intField32);
                this.intField33 = visitor.visitInt(hasPresenceA28(), this.intField33, other.hasPresenceA28(), other.intField33);
                this.intField34 = visitor.visitInt(hasPresenceA29(), this.intField34, other.hasPresenceA29(), other.intField34);
                this.intField35 = visitor.visitInt(hasPresenceA30(), this.intField35, other.hasPresenceA30(), other.intField35);
                this.stringField36 = visitor.visitString(hasPresenceA31(), this.stringField36, other.hasPresenceA31(), other.stringField36);
                // hasPresenceA32 is the sign test on presenceA, matching the Integer.MIN_VALUE bit
                // used for field 37 elsewhere.
                this.intField37 = visitor.visitInt(hasPresenceA32(), this.intField37, other.hasPresenceA32(), other.intField37);
                this.stringField38 = visitor.visitString(hasPresenceB0(), this.stringField38, other.hasPresenceB0(), other.stringField38);
                this.bytesField39 = visitor.visitByteString(hasPresenceB1(), this.bytesField39, other.hasPresenceB1(), other.bytesField39);
                this.bytesField40 = visitor.visitByteString(hasPresenceB2(), this.bytesField40, other.hasPresenceB2(), other.bytesField40);
                this.intField41 = visitor.visitInt(hasPresenceB3(), this.intField41, other.hasPresenceB3(), other.intField41);
                this.intField42 = visitor.visitInt(hasPresenceB4(), this.intField42, other.hasPresenceB4(), other.intField42);
                this.longField43 = visitor.visitLong(hasPresenceB5(), this.longField43, other.hasPresenceB5(), other.longField43);
                this.boolField44 = visitor.visitBoolean(hasPresenceB7(), this.boolField44, other.hasPresenceB7(), other.boolField44);
                this.stringField45 = visitor.visitString(hasPresenceB8(), this.stringField45, other.hasPresenceB8(), other.stringField45);
                this.boolField46 = visitor.visitBoolean(hasPresenceB9(), this.boolField46, other.hasPresenceB9(), other.boolField46);
                this.stringField47 = visitor.visitString(hasPresenceB10(), this.stringField47, other.hasPresenceB10(), other.stringField47);
                // The list is passed without presence flags, and the visitor decides how the two
                // lists combine.
                this.repeatedStringField48 = visitor.visitList(this.repeatedStringField48, other.repeatedStringField48);
                this.longField49 = visitor.visitLong(hasPresenceB11(), this.longField49, other.hasPresenceB11(), other.longField49);
                this.boolField50 = visitor.visitBoolean(hasPresenceB12Low(), this.boolField50, other.hasPresenceB12Low(), other.boolField50);
                this.floatField51 = visitor.visitFloat(hasPresenceB12(), this.floatField51, other.hasPresenceB12(), other.floatField51);
                this.floatField52 = visitor.visitFloat(hasPresenceB14(), this.floatField52, other.hasPresenceB14(), other.floatField52);
                this.boolField53 = visitor.visitBoolean(hasPresenceB15(), this.boolField53, other.hasPresenceB15(), other.boolField53);
                this.stringField54 = visitor.visitString(hasPresenceB16(), this.stringField54, other.hasPresenceB16(), other.stringField54);
                this.longField55 = visitor.visitLong(hasPresenceB17(), this.longField55, other.hasPresenceB17(), other.longField55);
                this.longField56 = visitor.visitLong(hasPresenceB18(), this.longField56, other.hasPresenceB18(), other.longField56);
                this.longField57 = visitor.visitLong(hasPresenceB19(), this.longField57, other.hasPresenceB19(), other.longField57);
                this.intField58 = visitor.visitInt(hasPresenceB20(), this.intField58, other.hasPresenceB20(), other.intField58);
                this.intField59 = visitor.visitInt(hasPresenceB21(), this.intField59, other.hasPresenceB21(), other.intField59);
                this.intField60 = visitor.visitInt(hasPresenceB22(), this.intField60, other.hasPresenceB22(), other.intField60);
                this.boolField61 = visitor.visitBoolean(hasPresenceB23(), this.boolField61, other.hasPresenceB23(), other.boolField61);
                this.intField62 = visitor.visitInt(hasPresenceB24(), this.intField62, other.hasPresenceB24(), other.intField62);
                this.intField63 = visitor.visitInt(hasPresenceB25(), this.intField63, other.hasPresenceB25(), other.intField63);
                this.intField64 = visitor.visitInt(hasPresenceB26(), this.intField64, other.hasPresenceB26(), other.intField64);
                this.intField65 = visitor.visitInt(hasPresenceB27(), this.intField65, other.hasPresenceB27(), other.intField65);
                this.intField66 = visitor.visitInt(hasPresenceB28(), this.intField66, other.hasPresenceB28(), other.intField66);
                // Presence bits are ORed in only for a merge, after the values, so every field set
                // in either message stays marked. Other visitors leave both words as they were.
                // Example: this has bits 0b0011 and other has 0b0110, giving 0b0111.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.presenceA |= other.presenceA;
                    this.presenceB |= other.presenceB;
                }
                return this;
            // Reads tags until the end of input or an end-group tag, storing each known field and
            // setting its presence bit. A repeated tag overwrites the earlier value, except for
            // field 48, which appends.
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag is the field number times 8 plus the wire type: 0 for varint
                        // ints, longs and bools, 2 for strings and bytes, 5 for floats. Example:
                        // 26 = 3 × 8 + 2, a string for field 3.
                        int j = input.readTag();
                        switch (j) {
                            // Tag 0 means the input is exhausted. Breaking out of the switch
                            // reaches done = true below, while every handled case uses continue to
                            // skip it.
                            case 0:
                                break;
                            // 8 = 1 × 8 + 0. The bit is set before readInt64, so a truncated value
                            // still leaves bit 0 set on the unfinished message.
                            case 8:
                                this.presenceA |= 1;
                                this.longField1 = input.readInt64();
                                continue;
                            case 16:
                                this.presenceA |= 2;
                                this.longField2 = input.readInt64();
                                continue;
                            // The string is read before the bit is set, so if readString throws,
                            // this tag does not set the bit for field 3.
                            case 26:
                                String s = input.readString();
                                this.presenceA |= 4;
                                this.stringField3 = s;
                                continue;
                            case 34:
                                String s2 = input.readString();
                                this.presenceA |= 8;
                                this.stringField4 = s2;
                                continue;
                            case 42:
                                String s3 = input.readString();
                                this.presenceA |= 16;
                                this.stringField5 = s3;
                                continue;
                            case 50:
                                String s4 = input.readString();
                                this.presenceA |= 32;
                                this.stringField6 = s4;
                                continue;
                            case 58:
                                String s5 = input.readString();
                                this.presenceA |= 64;
                                this.stringField7 = s5;
                                continue;
                            case 66:
                                String s6 = input.readString();
                                this.presenceA |= 128;
                                this.stringField8 = s6;
                                continue;
                            case 74:
                                String s7 = input.readString();
                                this.presenceA |= 256;
                                this.stringField9 = s7;
                                continue;
                            case 80:
                                this.presenceA |= 512;
                                this.intField10 = input.readInt32();
                                continue;
                            case 88:
                                this.presenceA |= 1024;
                                this.intField11 = input.readInt32();
                                continue;
                            case 106:
                                String s8 = input.readString();
                                this.presenceA |= 2048;
                                this.stringField13 = s8;
                                continue;
                            case 114:
                                String s9 = input.readString();
                                this.presenceA |= 4096;
                                this.stringField14 = s9;
                                continue;
                            case 122:
                                String s10 = input.readString();
                                this.presenceA |= 8192;
                                this.stringField15 = s10;
                                continue;
                            // 130 = 16 × 8 + 2 is the first tag above 127, so from field 16 on
                            // every tag costs two varint bytes in the size computation.
                            case 130:
                                String s11 = input.readString();
                                this.presenceA |= 16384;
                                this.stringField16 = s11;
                                continue;
                            // 162 = 20 × 8 + 2. No cases exist for fields 17 to 19, so those tags
                            // take the default path.
                            case 162:
                                String s12 = input.readString();
                                this.presenceA |= 32768;
                                this.stringField20 = s12;
                                continue;
                            case 170:
                                String s13 = input.readString();
                                this.presenceA |= 65536;
                                this.stringField21 = s13;
                                continue;
                            case 178:
                                String s14 = input.readString();
                                this.presenceA |= 131072;
                                this.stringField22 = s14;
                                continue;
                            // 184 = 23 × 8 + 0, a varint for field 23. This case accepts any
                            // value, not only the 155 that setIntField23To155 stores.
                            case 184:
                                this.presenceA |= 262144;
                                this.intField23 = input.readInt32();
                                continue;
                            case 202:
                                String s15 = input.readString();
                                this.presenceA |= 524288;
                                this.stringField25 = s15;
                                continue;
                            case 208:
                                this.presenceA |= 1048576;
                                this.intField26 = input.readInt32();
                                continue;
                            case 216:
                                this.presenceA |= 2097152;
                                this.intField27 = input.readInt32();
                                continue;
                            case 224:
                                this.presenceA |= 4194304;
                                this.longField28 = input.readInt64();
                                continue;
                            case 232:
                                this.presenceA |= 8388608;
                                this.intField29 = input.readInt32();
                                continue;
                            case 240:
                                this.presenceA |= 16777216;
                                this.intField30 = input.readInt32();
                                continue;
                            case 248:
                                this.presenceA |= 33554432;
                                this.intField31 = input.readInt32();
                                continue;
                            case 256:
                                this.presenceA |= 67108864;
                                this.intField32 = input.readInt32();
                                continue;
                            case 264:
                                this.presenceA |= 134217728;
                                this.intField33 = input.readInt32();
                                continue;
                            case 272:
                                this.presenceA |= 268435456;
                                this.intField34 = input.readInt32();
                                continue;
                            case 280:
                                this.presenceA |= 536870912;
                                this.intField35 = input.readInt32();
                                continue;
                            case 290:
                                String s16 = input.readString();
                                this.presenceA |= 1073741824;
                                this.stringField36 = s16;
                                continue;
                            case 296:
                                // Integer.MIN_VALUE has only bit 31 set, the bit for field 37.
                                this.presenceA |= Integer.MIN_VALUE;
                                this.intField37 = input.readInt32();
                                continue;
                            case 306:
                                String s17 = input.readString();
                                this.presenceB |= 1;
                                this.stringField38 = s17;
                                continue;
                            // The bytes cases set the bit first and then read. Unlike the string
                            // cases, a failing readBytes leaves bit 1 set on the unfinished
                            // message.
                            case 314:
                                this.presenceB |= 2;
                                this.bytesField39 = input.readBytes();
                                continue;
                            case 322:
                                this.presenceB |= 4;
                                this.bytesField40 = input.readBytes();
                                continue;
                            case 328:
                                this.presenceB |= 8;
                                this.intField41 = input.readInt32();
                                continue;
                            case 336:
                                this.presenceB |= 16;
                                this.intField42 = input.readInt32();
                                continue;
                            case 344:
                                this.presenceB |= 32;
                                this.longField43 = input.readInt64();
                                continue;
                            case 352:
                                this.presenceB |= 64;
                                this.boolField44 = input.readBool();
                                continue;
                            case 362:
                                String s18 = input.readString();
                                this.presenceB |= 128;
                                this.stringField45 = s18;
                                continue;
                            case 368:
                                this.presenceB |= 256;
                                this.boolField46 = input.readBool();
                                continue;
                            case 378:
                                String s19 = input.readString();
                                this.presenceB |= 512;
                                this.stringField47 = s19;
                                continue;
                            // 386 = 48 × 8 + 2. Each occurrence of the tag adds one element, after
                            // the same copy-if-frozen check the add setter uses.
                            case 386:
                                String s21 = input.readString();
                                if (!this.repeatedStringField48.isModifiable()) {
                                    this.repeatedStringField48 = GeneratedMessageLite.mutableCopy(this.repeatedStringField48);
                                }
                                this.repeatedStringField48.add(s21);
                                continue;
                            case 392:
                                this.presenceB |= 1024;
                                this.longField49 = input.readInt64();
                                continue;
                            case 400:
                                this.presenceB |= 2048;
                                this.boolField50 = input.readBool();
                                continue;
                            // 413 = 51 × 8 + 5. Wire type 5 is a fixed 32-bit value, read as a
                            // float.
                            case 413:
                                this.presenceB |= 4096;
                                this.floatField51 = input.readFloat();
                                continue;
                            case 421:
                                this.presenceB |= 8192;
                                this.floatField52 = input.readFloat();
                                continue;
                            case 424:
                                this.presenceB |= 16384;
                                this.boolField53 = input.readBool();
                                continue;
                            case 434:
                                String s20 = input.readString();
                                this.presenceB |= 32768;
                                this.stringField54 = s20;
                                continue;
                            case 440:
                                this.presenceB |= 65536;
                                this.longField55 = input.readInt64();
                                continue;
                            case 448:
                                this.presenceB |= 131072;
                                this.longField56 = input.readInt64();
                                continue;
                            case 456:
                                this.presenceB |= 262144;
                                this.longField57 = input.readInt64();
                                continue;
                            case 464:
                                this.presenceB |= 524288;
                                this.intField58 = input.readInt32();
                                continue;
                            case 472:
                                this.presenceB |= 1048576;
                                this.intField59 = input.readInt32();
                                continue;
                            case 480:
                                this.presenceB |= 2097152;
                                this.intField60 = input.readInt32();
                                continue;
                            case 488:
                                this.presenceB |= 4194304;
                                this.boolField61 = input.readBool();
                                continue;
                            case 496:
                                this.presenceB |= 8388608;
                                this.intField62 = input.readInt32();
                                continue;
                            case 504:
                                this.presenceB |= 16777216;
                                this.intField63 = input.readInt32();
                                continue;
                            case 512:
                                this.presenceB |= 33554432;
                                this.intField64 = input.readInt32();
                                continue;
                            case 520:
                                this.presenceB |= 67108864;
                                this.intField65 = input.readInt32();
                                continue;
                            case 528:
                                this.presenceB |= 134217728;
                                this.intField66 = input.readInt32();
                                continue;
                            // Tags not listed go to parseUnknownField, which keeps them in
                            // unknownFields for re-serialization. These include field numbers 12,
                            // 17 to 19 and 24, and known numbers arriving with another wire type.
                            // A false result, as for an end-group tag, ends the loop.
                            default:
                                if (!parseUnknownField(j, input)) {
                                    done = true;
                                    break;
                                }
                                continue;
                        }
                        // Reached only through break: after tag 0, or when parseUnknownField
                        // returns false.
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        InvalidProtocolBufferException e3 = new InvalidProtocolBufferException(e2.getMessage());
                        e3.setUnfinishedMessage(this);
                        throw new RuntimeException(e3);
                    }
                }
                // Breaks to the shared return at the end of the method. The merged data lives in
                // this message, not in the returned value.
                break;
            // Also breaks to the final return of DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                break;
            // Double-checked locking: the first test skips the lock once the parser exists, and
            // the second, inside the class lock, stops two racing threads from each building one.
            case GET_PARSER:
                if (parserCache == null) {
                    synchronized (ProtoMessage.class) {
                        if (parserCache == null) {
                            parserCache = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parserCache;
            // Any MethodToInvoke value without a case here is refused.
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * Emits each field whose presence bit is set, in ascending field number, with field 48's
     * elements between 47 and 49, then the unknown fields. getSerializedSize must count exactly
     * these writes.
     */
    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // A set bit writes the field even when its value is the default, so an explicit 0 is kept
        // on the wire.
        if ((presenceA & 1) == 1) {
            output.writeInt64(1, longField1);
        }
        if ((presenceA & 2) == 2) {
            output.writeInt64(2, longField2);
        }
        if ((presenceA & 4) == 4) {
            output.writeString(3, stringField3);
        }
        if ((presenceA & 8) == 8) {
            output.writeString(4, stringField4);
        }
        if ((presenceA & 16) == 16) {
            output.writeString(5, stringField5);
        }
        if ((presenceA & 32) == 32) {
            output.writeString(6, stringField6);
        }
        if ((presenceA & 64) == 64) {
            output.writeString(7, stringField7);
        }
        if ((presenceA & 128) == 128) {
            output.writeString(8, stringField8);
        }
        if ((presenceA & 256) == 256) {
            output.writeString(9, stringField9);
        }
        if ((presenceA & 512) == 512) {
            output.writeInt32(10, intField10);
        }
        if ((presenceA & 1024) == 1024) {
            output.writeInt32(11, intField11);
        }
        if ((presenceA & 2048) == 2048) {
            output.writeString(13, stringField13);
        }
        if ((presenceA & 4096) == 4096) {
            output.writeString(14, stringField14);
        }
        if ((presenceA & 8192) == 8192) {
            output.writeString(15, stringField15);
        }
        if ((presenceA & 16384) == 16384) {
            output.writeString(16, stringField16);
        }
        if ((presenceA & 32768) == 32768) {
            output.writeString(20, stringField20);
        }
        if ((presenceA & 65536) == 65536) {
            output.writeString(21, stringField21);
        }
        if ((presenceA & 131072) == 131072) {
            output.writeString(22, stringField22);
        }
        if ((presenceA & 262144) == 262144) {
            output.writeInt32(23, intField23);
        }
        if ((presenceA & 524288) == 524288) {
            output.writeString(25, stringField25);
        }
        if ((presenceA & 1048576) == 1048576) {
            output.writeInt32(26, intField26);
        }
        if ((presenceA & 2097152) == 2097152) {
            output.writeInt32(27, intField27);
        }
        if ((presenceA & 4194304) == 4194304) {
            output.writeInt64(28, longField28);
        }
        if ((presenceA & 8388608) == 8388608) {
            output.writeInt32(29, intField29);
        }
        if ((presenceA & 16777216) == 16777216) {
            output.writeInt32(30, intField30);
        }
        if ((presenceA & 33554432) == 33554432) {
            output.writeInt32(31, intField31);
        }
        if ((presenceA & 67108864) == 67108864) {
            output.writeInt32(32, intField32);
        }
        if ((presenceA & 134217728) == 134217728) {
            output.writeInt32(33, intField33);
        }
        if ((presenceA & 268435456) == 268435456) {
            output.writeInt32(34, intField34);
        }
        if ((presenceA & 536870912) == 536870912) {
            output.writeInt32(35, intField35);
        }
        if ((presenceA & 1073741824) == 1073741824) {
            output.writeString(36, stringField36);
        }
        // Bit 31 again, compared with Integer.MIN_VALUE because the mask is negative as an int.
        if ((presenceA & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
            output.writeInt32(37, intField37);
        }
        if ((presenceB & 1) == 1) {
            output.writeString(38, stringField38);
        }
        if ((presenceB & 2) == 2) {
            output.writeBytes(39, bytesField39);
        }
        if ((presenceB & 4) == 4) {
            output.writeBytes(40, bytesField40);
        }
        if ((presenceB & 8) == 8) {
            output.writeInt32(41, intField41);
        }
        if ((presenceB & 16) == 16) {
            output.writeInt32(42, intField42);
        }
        if ((presenceB & 32) == 32) {
            output.writeInt64(43, longField43);
        }
        if ((presenceB & 64) == 64) {
            output.writeBool(44, boolField44);
        }
        if ((presenceB & 128) == 128) {
            output.writeString(45, stringField45);
        }
        if ((presenceB & 256) == 256) {
            output.writeBool(46, boolField46);
        }
        if ((presenceB & 512) == 512) {
            output.writeString(47, stringField47);
        }
        // Each element is written as its own field 48 record, in list order; an empty list writes
        // nothing.
        for (int i = 0; i < repeatedStringField48.size(); i++) {
            output.writeString(48, (String) repeatedStringField48.get(i));
        }
        if ((presenceB & 1024) == 1024) {
            output.writeInt64(49, longField49);
        }
        if ((presenceB & 2048) == 2048) {
            output.writeBool(50, boolField50);
        }
        if ((presenceB & 4096) == 4096) {
            output.writeFloat(51, floatField51);
        }
        if ((presenceB & 8192) == 8192) {
            output.writeFloat(52, floatField52);
        }
        if ((presenceB & 16384) == 16384) {
            output.writeBool(53, boolField53);
        }
        if ((presenceB & 32768) == 32768) {
            output.writeString(54, stringField54);
        }
        if ((presenceB & 65536) == 65536) {
            output.writeInt64(55, longField55);
        }
        if ((presenceB & 131072) == 131072) {
            output.writeInt64(56, longField56);
        }
        if ((presenceB & 262144) == 262144) {
            output.writeInt64(57, longField57);
        }
        if ((presenceB & 524288) == 524288) {
            output.writeInt32(58, intField58);
        }
        if ((presenceB & 1048576) == 1048576) {
            output.writeInt32(59, intField59);
        }
        if ((presenceB & 2097152) == 2097152) {
            output.writeInt32(60, intField60);
        }
        if ((presenceB & 4194304) == 4194304) {
            output.writeBool(61, boolField61);
        }
        if ((presenceB & 8388608) == 8388608) {
            output.writeInt32(62, intField62);
        }
        if ((presenceB & 16777216) == 16777216) {
            output.writeInt32(63, intField63);
        }
        if ((presenceB & 33554432) == 33554432) {
            output.writeInt32(64, intField64);
        }
        if ((presenceB & 67108864) == 67108864) {
            output.writeInt32(65, intField65);
        }
        if ((presenceB & 134217728) == 134217728) {
            output.writeInt32(66, intField66);
        }
        // Unknown fields gathered while parsing go out last, so re-serializing a parsed message
        // carries along the fields this class has no case for.
        unknownFields.writeTo(output);
    }
}

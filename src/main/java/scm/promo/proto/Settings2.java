/*
 * Defines a lite protocol-buffer message holding two repeated lists of Setting2 messages,
 * primarySettings (field 1) and secondarySettings (field 2), plus three optional booleans,
 * enabled, visible and hidden (fields 3 to 5). Only the booleans carry presence bits, 1, 2 and 4;
 * the lists count as present when they have elements. Parsing reads each nested setting with
 * Setting2's parser and appends it, copying a frozen list first, while merging combines lists and
 * unions bits. Sizing and writing walk the fields in the same order: lists first, then the
 * booleans, then unknown fields.
 */
package scm.promo.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Settings2 extends GeneratedMessageLite
        implements SettingsOrBuilder {
    /**
     * Frozen shared default returned by getDefaultInstance and used to seed builders and the
     * parser.
     */
    static final Settings2 DEFAULT_INSTANCE = new Settings2();
    /**
     * Starts as the shared empty list; parsing copies it into a mutable list before the first add.
     */
    public com.google.protobuf.Internal.ProtobufList primarySettings = emptyProtobufList();
    /**
     * Same element type and copy-on-add rule as primarySettings, but written under field 2.
     */
    public com.google.protobuf.Internal.ProtobufList secondarySettings = emptyProtobufList();
    public boolean enabled;
    public boolean visible;
    public boolean hidden;
    /**
     * Presence bits: 1 for enabled, 2 for visible, 4 for hidden.
     */
    private int bitField;
    private static volatile com.google.protobuf.Parser PARSER;

    private Settings2() {
    }

    public static Settings2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * True only after enabled was parsed or merged in; a false value with the bit set still
     * serializes.
     */
    public final boolean hasEnabled() {
        return (this.bitField & 1) == 1;
    }

    public final boolean hasVisible() {
        return (this.bitField & 2) == 2;
    }

    /**
     * Used only by VISIT to pass hidden's presence to the visitor.
     */
    private boolean hasHidden() {
        return (this.bitField & 4) == 4;
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    @java.lang.Override
    public final int getSerializedSize() {
        // Returns the cached size when already computed; -1 is the not-yet-computed marker.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int index = 0;
        int size = 0;
        // Each element costs its tag, a length prefix and its own size; one element of 4 bytes
        // under field 1 adds 1 + 1 + 4 = 6.
        while (index < this.primarySettings.size()) {
            size = size + com.google.protobuf.CodedOutputStream.computeMessageSize(1, (com.google.protobuf.MessageLite) this.primarySettings.get(index));
            index++;
        }
        int secondIndex = 0;
        while (secondIndex < this.secondarySettings.size()) {
            size = size + com.google.protobuf.CodedOutputStream.computeMessageSize(2, (com.google.protobuf.MessageLite) this.secondarySettings.get(secondIndex));
            secondIndex++;
        }
        // Each set boolean adds 2 bytes: one tag byte (24, 32 or 40) and one value byte.
        if ((this.bitField & 1) == 1) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(3, this.enabled);
        }
        if ((this.bitField & 2) == 2) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(4, this.visible);
        }
        if ((this.bitField & 4) == 4) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(5, this.hidden);
        }
        // Unknown fields are added so the total equals the bytes writeTo emits.
        i = size + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = i;
        return i;
    }

    @java.lang.Override
    protected final java.lang.Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, java.lang.Object arg0, java.lang.Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Settings2();
            case IS_INITIALIZED:
                // A non-null result reports the message as initialized; no field is checked.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezing both lists makes any later add take the mutableCopy path.
                this.primarySettings.makeImmutable();
                this.secondarySettings.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new SettingsBuilder((byte) 0);
            case VISIT:
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Settings2 settings = (Settings2) arg1;
                // The visitor combines each list pair; during a merge settings' elements are
                // appended after this message's.
                this.primarySettings = visitor.visitList(this.primarySettings, settings.primarySettings);
                this.secondarySettings = visitor.visitList(this.secondarySettings, settings.secondarySettings);
                // Presence is passed on both sides so that, in a merge, an unset boolean never
                // overrides a set one.
                this.enabled = visitor.visitBoolean(hasEnabled(), this.enabled, settings.hasEnabled(), settings.enabled);
                this.visible = visitor.visitBoolean(hasVisible(), this.visible, settings.hasVisible(), settings.visible);
                this.hidden = visitor.visitBoolean(hasHidden(), this.hidden, settings.hasHidden(), settings.hidden);
                // Bits are unioned only when merging.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField |= settings.bitField;
                }
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        // Tag = (field << 3) | wire type: 10 and 18 are fields 1 and 2 as
                        // length-delimited messages; 24, 32 and 40 are fields 3, 4 and 5 as
                        // varints.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // A list frozen by MAKE_IMMUTABLE, or still the shared empty list,
                                // is swapped for a mutable copy before adding.
                                if (!this.primarySettings.isModifiable()) {
                                    this.primarySettings = GeneratedMessageLite.mutableCopy(this.primarySettings);
                                }
                                // Each occurrence of field 1 adds one element, so repeated tags
                                // build up the list in stream order.
                                this.primarySettings.add(input.readMessage(Setting2.getParser(), extensionRegistry));
                                break;
                            case 18:
                                if (!this.secondarySettings.isModifiable()) {
                                    this.secondarySettings = GeneratedMessageLite.mutableCopy(this.secondarySettings);
                                }
                                this.secondarySettings.add(input.readMessage(Setting2.getParser(), extensionRegistry));
                                break;
                            case 24:
                                // The bit is set even when the value read is false, so the field
                                // is written back on output.
                                this.bitField |= 1;
                                this.enabled = input.readBool();
                                break;
                            case 32:
                                this.bitField |= 2;
                                this.visible = input.readBool();
                                break;
                            case 40:
                                this.bitField |= 4;
                                this.hidden = input.readBool();
                                break;
                            default:
                                // Unknown fields are kept for re-serialization; a false result
                                // stops the loop.
                                if (parseUnknownField(tag, input)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped unchecked since dynamicMethod cannot throw checked exceptions;
                        // the partly filled message rides along.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
            // MERGE_FROM_STREAM falls through to here after its loop ends.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked creation under the class lock yields a single parser per class.
                if (PARSER == null) {
                    synchronized (Settings2.class) {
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
        // Lists are written first, field 1 then field 2, each element in list order.
        int i = 0;
        while (i < this.primarySettings.size()) {
            codedOutputStream.writeMessage(1, (com.google.protobuf.MessageLite) this.primarySettings.get(i));
            i++;
        }
        for (i = 0; i < this.secondarySettings.size(); i++) {
            codedOutputStream.writeMessage(2, (com.google.protobuf.MessageLite) this.secondarySettings.get(i));
        }
        // Booleans go out only when their presence bit is set, in field order 3, 4, 5.
        if ((this.bitField & 1) == 1) {
            codedOutputStream.writeBool(3, this.enabled);
        }
        if ((this.bitField & 2) == 2) {
            codedOutputStream.writeBool(4, this.visible);
        }
        if ((this.bitField & 4) == 4) {
            codedOutputStream.writeBool(5, this.hidden);
        }
        // Unknown fields from parsing are written last.
        this.unknownFields.writeTo(codedOutputStream);
    }

    static {
        // Freezes the shared default and its lists, so nothing can add to them in place.
        DEFAULT_INSTANCE.makeImmutable();
    }
}

/*
 * Defines a protobuf-lite message with an optional nested message (field 1), an int32 (field 3),
 * an int64 (field 4) and two strings (fields 5 and 6), each tracked by one presence bit in
 * bitField0. Parsing runs through dynamicMethod's MERGE_FROM_STREAM case, which reads tags and
 * sets bits. getSerializedSize and writeTo then emit only the fields whose bits are set, in
 * ascending field order, followed by any unknown fields kept from parsing. The frozen
 * DEFAULT_INSTANCE is the template for parsers, builders and new instances, and AppEventBuilder
 * sets fields through the same bits.
 */
package scm.promo.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class AppEvent extends GeneratedMessageLite implements AppEventOrBuilder {
    /**
     * Created lazily on the first GET_PARSER request; volatile so the double-checked locking there
     * publishes a fully built parser.
     */
    private static volatile Parser PARSER;
    static final AppEvent DEFAULT_INSTANCE;
    /**
     * Presence mask: bit 1 target, 2 count, 4 longValue, 8 stringValue, 16 secondStringValue. A
     * field is serialized only when its bit is set, so a value of 0 or an empty string can still
     * be sent explicitly.
     */
    public int bitField0;
    public int count;
    public long longValue;
    /**
     * Stays null until field 1 is parsed or merged; read it through getTarget, which substitutes
     * the default instance.
     */
    private AppEvent2 target;
    public String stringValue = "";
    public String secondStringValue = "";

    static {
        AppEvent appEvent = new AppEvent();
        DEFAULT_INSTANCE = appEvent;
        // Frozen at class load so the shared template can't be changed through builders or merges.
        appEvent.makeImmutable();
    }

    private AppEvent() {
    }

    public static AppEvent parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (AppEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not yet computed; the first result is cached, so fields must not change once
        // the size has been asked for, or the cached length and writeTo disagree.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Field 1 adds a tag byte, a length varint and the nested message's own size.
        int size = (this.bitField0 & 1) == 1 ? 0 + CodedOutputStream.computeMessageSize(1, getTarget()) : 0;
        if ((this.bitField0 & 2) == 2) {
            // Each set field adds its tag plus encoded value; e.g. count = 300 costs 1 tag byte +
            // 2 varint bytes = 3.
            size += CodedOutputStream.computeInt32Size(3, this.count);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeInt64Size(4, this.longValue);
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeStringSize(5, this.stringValue);
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeStringSize(6, this.secondStringValue);
        }
        // Unknown fields kept by parseUnknownField are counted so a parse-and-write round trip
        // preserves them.
        int total = size + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Write order matches the size computation and ascending field numbers; each field is
        // skipped when its bit is clear.
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeMessage(1, getTarget());
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.writeInt32(3, this.count);
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutputStream.writeInt64(4, this.longValue);
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutputStream.writeString(5, this.stringValue);
        }
        if ((this.bitField0 & 16) == 16) {
            codedOutputStream.writeString(6, this.secondStringValue);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    @Deprecated
    public final AppEvent2 getTarget() {
        AppEvent2 appEvent2 = this.target;
        // Never returns null: an unset target reads as the nested type's default instance, so size
        // and write code can call it directly once bit 1 is set.
        return appEvent2 == null ? AppEvent2.getDefaultInstance() : appEvent2;
    }

    public final boolean hasTarget() {
        return (this.bitField0 & 1) == 1;
    }

    public final boolean hasCount() {
        return (this.bitField0 & 2) == 2;
    }

    /**
     * Private presence checks used by the VISIT case to pair each value with its has-flag.
     */
    private boolean hasLongValue() {
        return (this.bitField0 & 4) == 4;
    }

    private boolean hasStringValue() {
        return (this.bitField0 & 8) == 8;
    }

    private boolean hasSecondStringValue() {
        return (this.bitField0 & 16) == 16;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Single dispatch point the protobuf-lite runtime calls for creation, merging, parsing and
        // parser lookup; the cases that break go on to return DEFAULT_INSTANCE.
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AppEvent();
            case IS_INITIALIZED:
                // Returning a non-null value tells the runtime the message is initialized; no
                // field is checked here.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new AppEventBuilder((byte) 0);
            // The visitor decides how each pair of values combines and its result overwrites this
            // message's field; the other message is only read.
            case VISIT: {
                Visitor afVar = (Visitor) obj;
                AppEvent appEvent = (AppEvent) obj2;
                this.target = (AppEvent2) afVar.visitMessage(this.target, appEvent.target);
                this.count = afVar.visitInt(hasCount(), this.count, appEvent.hasCount(), appEvent.count);
                this.longValue = afVar.visitLong(hasLongValue(), this.longValue, appEvent.hasLongValue(), appEvent.longValue);
                this.stringValue = afVar.visitString(hasStringValue(), this.stringValue, appEvent.hasStringValue(), appEvent.stringValue);
                this.secondStringValue = afVar.visitString(hasSecondStringValue(), this.secondStringValue, appEvent.hasSecondStringValue(), appEvent.secondStringValue);
                // Only a merge also unions the presence bits, so a field set in either message
                // stays marked set afterwards.
                if (afVar == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= appEvent.bitField0;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream lVar = (CodedInputStream) obj;
                ExtensionRegistryLite tVar = (ExtensionRegistryLite) obj2;
                boolean done = false;
                // Reads tag by tag until tag 0 (end of input) or a tag parseUnknownField declines,
                // such as an end-group marker.
                while (!done) {
                    try {
                        int tag = lVar.readTag();
                        if (tag != 0) {
                            // Tag = field number << 3 | wire type: 10 = field 1 length-delimited,
                            // 24 = field 3 varint, 32 = field 4 varint, 42 = field 5 and 50 =
                            // field 6 length-delimited.
                            if (tag == 10) {
                                // When field 1 appears again, the earlier target is copied to a
                                // builder and the newly read one merged into it, so repeated
                                // occurrences combine rather than replace.
                                AppEventBuilder2 targetBuilder = (this.bitField0 & 1) == 1 ? (AppEventBuilder2) this.target.toBuilder() : null;
                                this.target = (AppEvent2) lVar.readMessage(AppEvent2.getParser(), tVar);
                                if (targetBuilder != null) {
                                    targetBuilder.mergeFrom(this.target);
                                    this.target = (AppEvent2) targetBuilder.buildPartial();
                                }
                                this.bitField0 |= 1;
                                continue;
                            }
                            if (tag == 24) {
                                this.bitField0 |= 2;
                                this.count = lVar.readInt32();
                                continue;
                            }
                            if (tag == 32) {
                                this.bitField0 |= 4;
                                this.longValue = lVar.readInt64();
                                continue;
                            }
                            if (tag == 42) {
                                String i2 = lVar.readString();
                                this.bitField0 |= 8;
                                this.stringValue = i2;
                                continue;
                            }
                            if (tag == 50) {
                                String i = lVar.readString();
                                this.bitField0 |= 16;
                                this.secondStringValue = i;
                                continue;
                            }
                            // Unrecognized tags are stored in unknownFields and later re-emitted
                            // by writeTo.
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
                // Double-checked locking builds one parser per class; the second null test stops
                // two threads that both saw null from each creating one.
                if (PARSER == null) {
                    synchronized (AppEvent.class) {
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
        // Goes through GET_PARSER, so the first call creates the shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static AppEventBuilder newBuilder() {
        // toBuilder on the default instance gives a builder that starts with all fields unset.
        return (AppEventBuilder) DEFAULT_INSTANCE.toBuilder();
    }
}

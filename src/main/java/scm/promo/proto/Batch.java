/*
 * Defines a protobuf-lite message holding one repeated field: a list of InterstitialEvent messages
 * stored as field 1. Parsing appends each field-1 entry to events in stream order, and
 * getSerializedSize and writeTo walk that same list, so element order is kept through a round
 * trip. MAKE_IMMUTABLE freezes the list, and the shared DEFAULT_INSTANCE is the template for
 * parsers, builders and new instances.
 */
package scm.promo.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class Batch extends GeneratedMessageLite implements EmptyMessageOrBuilder {
    private static volatile Parser PARSER;
    static final Batch DEFAULT_INSTANCE;
    /**
     * Starts as the runtime's empty list; it is replaced with a modifiable copy before the first
     * parsed element is added.
     */
    public Internal.ProtobufList events = emptyProtobufList();

    static {
        Batch batch = new Batch();
        DEFAULT_INSTANCE = batch;
        batch.makeImmutable();
    }

    private Batch() {
    }

    public static Batch parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (Batch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        // -1 means not computed yet; the cached total is returned on later calls, so the list must
        // not change after sizing.
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.events.size(); i3++) {
            // Each element costs a tag byte, a length varint and its body: an event whose body is
            // 5 bytes adds 1 + 1 + 5 = 7. An empty list leaves only the unknown fields' size.
            i2 += CodedOutputStream.computeMessageSize(1, (MessageLite) this.events.get(i3));
        }
        int total = i2 + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        for (int i = 0; i < this.events.size(); i++) {
            // Each element is written as its own field-1 record, matching the per-element sizing
            // above.
            codedOutputStream.writeMessage(1, (MessageLite) this.events.get(i));
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Batch();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezing the list keeps a built or parsed Batch from being appended to
                // afterwards.
                this.events.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new EmptyMessageBuilder((byte) 0);
            case VISIT: {
                // The visitor combines the two lists and its result becomes this message's list;
                // there are no presence bits to merge.
                this.events = ((Visitor) obj).visitList(this.events, ((Batch) obj2).events);
                MergeFromVisitor visitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream lVar = (CodedInputStream) obj;
                ExtensionRegistryLite tVar = (ExtensionRegistryLite) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = lVar.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2 (length-delimited), one
                            // occurrence per list element.
                            if (tag == 10) {
                                // The initial empty list and frozen lists reject add, so a mutable
                                // copy is taken first.
                                if (!this.events.isModifiable()) {
                                    this.events = GeneratedMessageLite.mutableCopy(this.events);
                                }
                                this.events.add(lVar.readMessage(PromotedAppsProto.InterstitialEvent.parser(), tVar));
                                continue;
                            }
                            // Other tags are kept in unknownFields; a false result, or tag 0 at
                            // end of input, stops the loop.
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
                // Lazy, double-checked creation of one shared parser, published through the
                // volatile field.
                if (PARSER == null) {
                    synchronized (Batch.class) {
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

    public static EmptyMessageBuilder newBuilder() {
        // The builder starts from the empty default instance.
        return (EmptyMessageBuilder) DEFAULT_INSTANCE.toBuilder();
    }
}

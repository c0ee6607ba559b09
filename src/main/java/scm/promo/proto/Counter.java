/*
 * Defines a protobuf-lite message carrying one optional int64 value as field 1, with a single
 * presence bit. MERGE_FROM_STREAM sets the bit and value, and getSerializedSize and writeTo emit
 * the field only when that bit is set, followed by unknown fields kept from parsing. The frozen
 * DEFAULT_INSTANCE is the shared template that getDefaultInstance, parser and newBuilder all start
 * from.
 */
package scm.promo.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class Counter extends GeneratedMessageLite implements CounterOrBuilder {
    private static volatile Parser PARSER;
    static final Counter DEFAULT_INSTANCE;
    public long value;
    /**
     * Bit 1 marks value as present; with it clear, value is neither sized nor written, so an unset
     * counter serializes to zero bytes apart from unknown fields.
     */
    private int bitField0;

    static {
        Counter counter = new Counter();
        DEFAULT_INSTANCE = counter;
        counter.makeImmutable();
    }

    private Counter() {
    }

    public static Counter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        // -1 means not computed; the cached result is reused, so value must not change after
        // sizing.
        if (i != -1) {
            return i;
        }
        // Int64 fields use varints: value 300 costs 1 tag byte + 2 value bytes = 3, while any
        // negative value takes 10 value bytes, 11 in total.
        int total = ((this.bitField0 & 1) == 1 ? 0 + CodedOutputStream.computeInt64Size(1, this.value) : 0) + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeInt64(1, this.value);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    private boolean hasValue() {
        return (this.bitField0 & 1) == 1;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Counter();
            case IS_INITIALIZED:
                // Any non-null result reports the message as initialized.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new CounterBuilder((byte) 0);
            case VISIT: {
                Visitor afVar = (Visitor) obj;
                Counter counter = (Counter) obj2;
                this.value = afVar.visitLong(hasValue(), this.value, counter.hasValue(), counter.value);
                // Only a merge ORs the presence bits, keeping value marked set if either side had
                // it.
                if (afVar == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= counter.bitField0;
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
                            // Tag 8 is field 1 with wire type 0 (varint).
                            if (tag == 8) {
                                this.bitField0 |= 1;
                                this.value = lVar.readInt64();
                                continue;
                            }
                            // Unrecognized tags go into unknownFields; tag 0 or a false return
                            // ends parsing.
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
                // Double-checked locking creates one parser per class; PARSER is volatile so other
                // threads see it fully built.
                if (PARSER == null) {
                    synchronized (Counter.class) {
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

    public static CounterBuilder newBuilder() {
        return (CounterBuilder) DEFAULT_INSTANCE.toBuilder();
    }
}

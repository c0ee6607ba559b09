/*
 * Carries an int32 code (field 2), an int32 count (field 3) and a label string (field 4), and
 * converts them to and from the protobuf wire format through the lite runtime. A field 1 on the
 * wire is not recognized and lands in unknown fields. Presence bits 1, 2 and 4 in bitField0_ track
 * code, count and label, and only fields whose bit is set are written and counted in the size.
 * code_ has no setter, so it changes only through stream parsing or a merge, while count and label
 * are set through MetricBuilder.
 */
package scm.promo.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Metric extends GeneratedMessageLite<Metric, MetricBuilder> implements MetricOrBuilder {
    static final Metric DEFAULT_INSTANCE;
    private static volatile Parser<Metric> PARSER;
    /**
     * Presence bits are 1 for code, 2 for count and 4 for label; they are OR'd with the other
     * message's bits during merges.
     */
    int bitField0_;
    /**
     * Set only by parsing or merging, and written back as field 2 when bit 1 is on.
     */
    private int code_;
    int count_;
    String label_ = "";

    private Metric() {
    }

    public static Parser<Metric> getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Deprecated
    private boolean hasCode() {
        return (this.bitField0_ & 1) == 1;
    }

    private boolean hasCount() {
        return (this.bitField0_ & 2) == 2;
    }

    private boolean hasLabel() {
        return (this.bitField0_ & 4) == 4;
    }

    /**
     * Rejects null, so label_ is never null once it has been set.
     */
    void setLabel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 4;
        this.label_ = value;
    }

    /**
     * Accepts any int; setting 0 still marks count as present, so the 0 is written.
     */
    void setCount(int value) {
        this.bitField0_ |= 2;
        this.count_ = value;
    }

    public static MetricBuilder newBuilder() {
        return (MetricBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Metric();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new MetricBuilder((byte) 0);
            // Under the merge visitor, each scalar that the other message has replaces this one's
            // value, and the presence bits are OR'd afterwards.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Metric other = (Metric) arg1;
                this.code_ = visitor.visitInt(hasCode(), this.code_, other.hasCode(), other.code_);
                this.count_ = visitor.visitInt(hasCount(), this.count_, other.hasCount(), other.count_);
                this.label_ = visitor.visitString(hasLabel(), this.label_, other.hasLabel(), other.label_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // A tag of 0 marks the end of input.
                        if (tag == 0) {
                            done = true;
                        } else {
                            // 16 is field 2 varint, 24 is field 3 varint and 34 is field 4
                            // length-delimited (4 << 3 | 2); a later occurrence overwrites an
                            // earlier one.
                            if (tag == 16) {
                                this.bitField0_ |= 1;
                                this.code_ = input.readInt32();
                            } else if (tag == 24) {
                                this.bitField0_ |= 2;
                                this.count_ = input.readInt32();
                            } else if (tag == 34) {
                                // The string is read before the bit is set, so a failed read
                                // leaves label unmarked.
                                String bs = input.readString();
                                this.bitField0_ |= 4;
                                this.label_ = bs;
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException ioException) {
                        InvalidProtocolBufferException wrapper = new InvalidProtocolBufferException(ioException.getMessage());
                        wrapper.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapper);
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates the parser only once.
                if (PARSER == null) {
                    synchronized (Metric.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<Metric>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        Metric defaultInstance = new Metric();
        DEFAULT_INSTANCE = defaultInstance;
        // Freezing the default instance keeps the shared template from being modified.
        defaultInstance.makeImmutable();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order, each only when its bit is set, and unknown
        // fields come last.
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(2, this.code_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeInt32(3, this.count_);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeString(4, this.label_);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // A value of -1 means not yet computed; the result is cached after the first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            // Worked size: code 5, count 2 and label "x" give 2 + 2 + 3 = 7 bytes before unknown
            // fields.
            size = 0 + CodedOutputStream.computeInt32Size(2, this.code_);
        }
        if ((this.bitField0_ & 2) == 2) {
            // A negative count is sign-extended to ten varint bytes, so -1 costs 11 bytes
            // including its tag.
            size += CodedOutputStream.computeInt32Size(3, this.count_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeStringSize(4, this.label_);
        }
        this.memoizedSerializedSize = size + this.unknownFields.getSerializedSize();
        return this.memoizedSerializedSize;
    }
}

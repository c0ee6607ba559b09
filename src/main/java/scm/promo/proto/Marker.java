/*
 * Carries a name string (field 1), an int32 kind (field 2) and an int64 timestamp (field 3), and
 * converts them to and from the protobuf wire format through the lite runtime. Each field has its
 * own presence bit in bitField0_ (1, 2 and 4). Setters, the stream parser and merges set these
 * bits, and writeTo and getSerializedSize emit only the fields whose bit is on. Changes go through
 * MarkerBuilder, whose setters copy the instance before calling the package-private setters here.
 * The frozen DEFAULT_INSTANCE seeds builders and the parser.
 */
package scm.promo.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Marker extends GeneratedMessageLite<Marker, MarkerBuilder> implements MarkerOrBuilder {
    static final Marker DEFAULT_INSTANCE;
    private static volatile Parser<Marker> PARSER;
    /**
     * Presence bits are 1 for name, 2 for kind and 4 for timestamp; a field left at its Java
     * default but with its bit set is still written.
     */
    int bitField0_;
    int kind_;
    String name_ = "";
    long timestamp_;

    private Marker() {
    }

    public static Parser<Marker> getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Rejects null, so name_ is never null once it has been set.
     */
    void setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.name_ = value;
    }

    private boolean hasName() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Only the value 1 can be set this way; any other kind value arrives only through parsing or
     * merging.
     */
    void setKindOne() {
        this.bitField0_ |= 2;
        this.kind_ = 1;
    }

    private boolean hasKind() {
        return (this.bitField0_ & 2) == 2;
    }

    void setTimestamp(long value) {
        this.bitField0_ |= 4;
        this.timestamp_ = value;
    }

    private boolean hasTimestamp() {
        return (this.bitField0_ & 4) == 4;
    }

    public static MarkerBuilder newBuilder() {
        return (MarkerBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Marker();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new MarkerBuilder((byte) 0);
            // Each scalar is given to the visitor together with both presence flags. Under the
            // merge visitor, a value that the other message has replaces this one, and the bits
            // are OR'd afterwards.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Marker other = (Marker) arg1;
                this.name_ = visitor.visitString(hasName(), this.name_, other.hasName(), other.name_);
                this.kind_ = visitor.visitInt(hasKind(), this.kind_, other.hasKind(), other.kind_);
                this.timestamp_ = visitor.visitLong(hasTimestamp(), this.timestamp_, other.hasTimestamp(), other.timestamp_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                done = false;
                while (!done) {
                    try {
                        // A tag of 0 marks the end of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else {
                            // Tags encode field << 3 | wire type: 10 is field 1 length-delimited,
                            // 16 is field 2 varint and 24 is field 3 varint.
                            if (tag == 10) {
                                String bs = input.readString();
                                // A repeated occurrence of a scalar overwrites the earlier one, so
                                // the last value on the wire wins.
                                this.bitField0_ |= 1;
                                this.name_ = bs;
                            } else if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.kind_ = input.readInt32();
                            } else if (tag == 24) {
                                this.bitField0_ |= 4;
                                this.timestamp_ = input.readInt64();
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
                // Double-checked locking on the volatile field creates the parser only once under
                // concurrent first calls.
                if (PARSER == null) {
                    synchronized (Marker.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<Marker>(DEFAULT_INSTANCE);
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
        Marker defaultInstance = new Marker();
        DEFAULT_INSTANCE = defaultInstance;
        // Freezing the default instance keeps the shared template from being modified.
        defaultInstance.makeImmutable();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order, each only when its presence bit is set, and
        // unknown fields come last.
        if ((this.bitField0_ & 1) == 1) {
            output.writeString(1, this.name_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeInt32(2, this.kind_);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeInt64(3, this.timestamp_);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; the result is cached after the
        // first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Worked size: name "ab" costs 1 tag + 1 length + 2 bytes = 4, and kind 1 costs 1 tag + 1
        // varint byte = 2, which gives 6 before unknown fields.
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeStringSize(1, this.name_);
        }
        if ((this.bitField0_ & 2) == 2) {
            // A negative kind is sign-extended to ten varint bytes, so -1 costs 11 bytes including
            // its tag.
            size += CodedOutputStream.computeInt32Size(2, this.kind_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeInt64Size(3, this.timestamp_);
        }
        this.memoizedSerializedSize = size + this.unknownFields.getSerializedSize();
        return this.memoizedSerializedSize;
    }
}

/*
 * Carries an embedded ProtoMessage (field 1), two repeated string lists, tags (field 2) and labels
 * (field 3), and then a name, an int64 timestamp, an int32 priority and a boolean enabled flag
 * (fields 4 to 7). It converts all of them to and from the protobuf wire format through the lite
 * runtime. The singular fields have presence bits in bitField0_: 1 for info, 2 for name, 4 for
 * timestamp, 8 for priority and 16 for enabled. The lists have no bits, so an empty list simply
 * writes nothing. Changes go through RecordBuilder, which copies the instance before calling the
 * package-private setters and adders here. Each list is replaced by a modifiable copy on its first
 * add, because MAKE_IMMUTABLE freezes the lists. The frozen DEFAULT_INSTANCE seeds new builders
 * and the parser.
 */
package scm.promo.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Record extends GeneratedMessageLite<Record, RecordBuilder> implements RecordOrBuilder {
    static final Record DEFAULT_INSTANCE;
    private static volatile Parser<Record> PARSER;
    /**
     * OR'd with the other message's bits during merges, so presence survives a merge even when the
     * value equals the Java default.
     */
    int bitField0_;
    boolean enabled_;
    /**
     * Stays null until set or parsed; getInfo substitutes the ProtoMessage default for
     * serialization.
     */
    ProtoMessage info_;
    /**
     * Starts as an empty protobuf list; addLabels and the parser swap it for a modifiable copy
     * before adding.
     */
    Internal.ProtobufList<String> labels_ = emptyProtobufList();
    String name_ = "";
    int priority_;
    Internal.ProtobufList<String> tags_ = emptyProtobufList();
    long timestamp_;

    private Record() {
    }

    /**
     * Zero is a valid explicit priority: the bit lets hasPriority tell it apart from an unset
     * field, which also reads as 0.
     */
    void setPriority(int value) {
        this.bitField0_ |= 8;
        this.priority_ = value;
    }

    public final boolean hasPriority() {
        return (this.bitField0_ & 8) == 8;
    }

    /**
     * Only true can be set here; false reaches enabled_ only through parsing or merging, and even
     * then it marks the field as present.
     */
    void setEnabled() {
        this.bitField0_ |= 16;
        this.enabled_ = true;
    }

    private boolean hasEnabled() {
        return (this.bitField0_ & 16) == 16;
    }

    void setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 2;
        this.name_ = value;
    }

    private boolean hasName() {
        return (this.bitField0_ & 2) == 2;
    }

    void setTimestamp(long value) {
        this.bitField0_ |= 4;
        this.timestamp_ = value;
    }

    private boolean hasTimestamp() {
        return (this.bitField0_ & 4) == 4;
    }

    /**
     * Duplicates are kept, and elements are written in the order they were added; a null element
     * is refused before the list is touched.
     */
    void addTags(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // A list frozen by MAKE_IMMUTABLE, or still the initial empty list, is not modifiable, so
        // adding to it directly would fail; a modifiable copy takes its place first.
        if (!this.tags_.isModifiable()) {
            this.tags_ = GeneratedMessageLite.mutableCopy(this.tags_);
        }
        this.tags_.add(value);
    }

    void addLabels(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (!this.labels_.isModifiable()) {
            this.labels_ = GeneratedMessageLite.mutableCopy(this.labels_);
        }
        this.labels_.add(value);
    }

    /**
     * Replaces any previous info outright; unlike the stream parser, it does not merge with the
     * existing message.
     */
    void setInfo(ProtoMessage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.info_ = value;
        this.bitField0_ |= 1;
    }

    private ProtoMessage getInfo() {
        if (this.info_ == null) {
            return ProtoMessage.getDefaultInstance();
        }
        return this.info_;
    }

    public static RecordBuilder newBuilder() {
        return (RecordBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Dispatch point that the lite runtime uses; branches that break fall through to returning
     * DEFAULT_INSTANCE.
     */
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        OptionsBuilder optionsBuilder;
        boolean done;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Record();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Freezes both lists so that a built or default message cannot be appended to; the
            // scalar fields need no freezing.
            case MAKE_IMMUTABLE:
                this.tags_.makeImmutable();
                this.labels_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new RecordBuilder((byte) 0);
            // Under the merge visitor, info is merged recursively and the other message's tags and
            // labels are appended after this one's. Each scalar that the other message has
            // overrides this one's value, and the presence bits are OR'd afterwards.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Record other = (Record) arg1;
                this.info_ = (ProtoMessage) visitor.visitMessage(this.info_, other.info_);
                this.tags_ = visitor.visitList(this.tags_, other.tags_);
                this.labels_ = visitor.visitList(this.labels_, other.labels_);
                this.name_ = visitor.visitString(hasName(), this.name_, other.hasName(), other.name_);
                this.timestamp_ = visitor.visitLong(hasTimestamp(), this.timestamp_, other.hasTimestamp(), other.timestamp_);
                this.priority_ = visitor.visitInt(hasPriority(), this.priority_, other.hasPriority(), other.priority_);
                this.enabled_ = visitor.visitBoolean(hasEnabled(), this.enabled_, other.hasEnabled(), other.enabled_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // A tag of 0 marks the end of input.
                        if (tag == 0) {
                            done = true;
                        } else {
                            String s;
                            // Tags encode field << 3 | wire type: 10, 18, 26 and 34 are the
                            // length-delimited fields 1 to 4, and 40, 48 and 56 are the varint
                            // fields 5 to 7.
                            if (tag == 10) {
                                optionsBuilder = null;
                                // If info was already read, the new occurrence is merged into it
                                // instead of replacing it, so split field 1 data combines.
                                if ((this.bitField0_ & 1) == 1) {
                                    optionsBuilder = (OptionsBuilder) this.info_.toBuilder();
                                }
                                this.info_ = (ProtoMessage) input.readMessage(ProtoMessage.getParser(), extensionRegistry);
                                if (optionsBuilder != null) {
                                    optionsBuilder.mergeFrom(this.info_);
                                    this.info_ = (ProtoMessage) optionsBuilder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                            } else if (tag == 18) {
                                // Each occurrence of field 2 appends one element, so tags keep the
                                // wire order and any duplicates; labels below work the same way.
                                s = input.readString();
                                if (!this.tags_.isModifiable()) {
                                    this.tags_ = GeneratedMessageLite.mutableCopy(this.tags_);
                                }
                                this.tags_.add(s);
                            } else if (tag == 26) {
                                s = input.readString();
                                if (!this.labels_.isModifiable()) {
                                    this.labels_ = GeneratedMessageLite.mutableCopy(this.labels_);
                                }
                                this.labels_.add(s);
                            } else if (tag == 34) {
                                String bs = input.readString();
                                this.bitField0_ |= 2;
                                this.name_ = bs;
                            } else if (tag == 40) {
                                this.bitField0_ |= 4;
                                this.timestamp_ = input.readInt64();
                            } else if (tag == 48) {
                                this.bitField0_ |= 8;
                                this.priority_ = input.readInt32();
                            } else if (tag == 56) {
                                this.bitField0_ |= 16;
                                this.enabled_ = input.readBool();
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
                    synchronized (Record.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<Record>(DEFAULT_INSTANCE);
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
        Record defaultInstance = new Record();
        DEFAULT_INSTANCE = defaultInstance;
        // This also freezes the default instance's empty lists, which is why the adders check
        // isModifiable first.
        defaultInstance.makeImmutable();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, getInfo());
        }
        // Each list element becomes its own tag plus string, so an empty list emits nothing.
        for (int i = 0; i < this.tags_.size(); i++) {
            output.writeString(2, (String) this.tags_.get(i));
        }
        for (int i2 = 0; i2 < this.labels_.size(); i2++) {
            output.writeString(3, (String) this.labels_.get(i2));
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeString(4, this.name_);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeInt64(5, this.timestamp_);
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeInt32(6, this.priority_);
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeBool(7, this.enabled_);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int dataSize;
        // A value of -1 means not yet computed; the result is cached after the first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeMessageSize(1, getInfo());
        }
        dataSize = 0;
        for (int i = 0; i < this.tags_.size(); i++) {
            dataSize += CodedOutputStream.computeStringSizeNoTag((String) this.tags_.get(i));
        }
        // Fields 2 and 3 have one-byte tags (18 and 26), hence one byte per element: tags ["ab",
        // "c"] give (1+2) + (1+1) + 2 = 7 bytes.
        size = (size + dataSize) + (this.tags_.size() * 1);
        dataSize = 0;
        for (int i2 = 0; i2 < this.labels_.size(); i2++) {
            dataSize += CodedOutputStream.computeStringSizeNoTag((String) this.labels_.get(i2));
        }
        size = (size + dataSize) + (this.labels_.size() * 1);
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeStringSize(4, this.name_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeInt64Size(5, this.timestamp_);
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeInt32Size(6, this.priority_);
        }
        if ((this.bitField0_ & 16) == 16) {
            // A boolean costs 2 bytes, a tag plus one varint byte, whether it is true or false.
            size += CodedOutputStream.computeBoolSize(7, this.enabled_);
        }
        this.memoizedSerializedSize = size + this.unknownFields.getSerializedSize();
        return this.memoizedSerializedSize;
    }
}

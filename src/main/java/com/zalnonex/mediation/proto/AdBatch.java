/*
 * Holds one protobuf-lite message and converts it to and from the wire format. The message has an
 * optional boolean, int and string, plus a repeated list of NetworkConfig messages and a repeated
 * list of floats. Parsing runs through the MERGE_FROM_STREAM branch of dynamicMethod, which fills
 * fields tag by tag and sets bits in bitField0 for the three optional scalars. getSerializedSize
 * and writeTo read those same bits, so only scalars that are set are emitted. The two lists have
 * no presence bit and are written whenever they are non-empty. getSerializedSize caches its
 * result, so it assumes the fields do not change after the first call.
 */
package com.zalnonex.mediation.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.FloatList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class AdBatch extends GeneratedMessageLite implements AdBatchOrBuilder {
    /**
     * Shared empty message, frozen in the static block. parseFrom, newBuilder and the parser all
     * start from it.
     */
    static final AdBatch defaultInstance;
    /**
     * Created lazily in GET_PARSER under a lock. It is volatile so that other threads see a fully
     * constructed parser.
     */
    private static volatile Parser parser;
    /**
     * Presence bits: 1 is enabled, 2 is priority and 4 is label. items and scores have no bit.
     */
    private int bitField0;
    private boolean enabled;
    /**
     * Field 2. Parsing fills it only from NetworkConfig's parser, which is why getItem can cast
     * each element.
     */
    private ProtobufList items;
    /**
     * Assigning label or priority directly does not set their bits, so writeTo and
     * getSerializedSize skip the new value unless a parse or merge has set the bit.
     */
    public String label;
    public int priority;
    /**
     * Field 3. It accepts both packed and unpacked encodings on input, but writeTo always writes
     * it unpacked.
     */
    private FloatList scores;

    static {
        defaultInstance = new AdBatch();
        // makeImmutable runs MAKE_IMMUTABLE, which freezes both lists. Any message still sharing a
        // frozen list must copy it before adding, as the parse branches do.
        defaultInstance.makeImmutable();
    }

    /**
     * Both lists start as the library's empty lists. The parse code checks isModifiable and copies
     * a list before its first add.
     */
    private AdBatch() {
        this.items = emptyProtobufList();
        this.scores = emptyFloatList();
        this.label = "";
    }

    /**
     * Parses a complete byte array into a new message based on defaultInstance. Malformed input
     * raises InvalidProtocolBufferException.
     */
    public static AdBatch parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (AdBatch) GeneratedMessageLite.parseFrom(defaultInstance, bytes);
    }

    /**
     * The has methods feed VISIT, so that a merge takes a scalar only when the other message
     * actually set it.
     */
    private boolean hasEnabled() {
        return (this.bitField0 & 1) == 1;
    }

    private boolean hasPriority() {
        return (this.bitField0 & 2) == 2;
    }

    private boolean hasLabel() {
        return (this.bitField0 & 4) == 4;
    }

    /**
     * The returned builder edits its own copy of defaultInstance.
     */
    public static AdBatchBuilder newBuilder() {
        return (AdBatchBuilder) defaultInstance.toBuilder();
    }

    /**
     * A value of -1 in memoizedSerializedSize means the size has not been computed yet. Any other
     * value is returned as is.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        if ((this.bitField0 & 1) == 1) {
            size = 0 + CodedOutputStream.computeBoolSize(1, this.enabled);
        }
        // computeMessageSize counts the tag, the length varint and the nested message's own size
        // for each item.
        for (int i = 0; i < this.items.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, (MessageLite) this.items.get(i));
        }
        // Each unpacked score takes four bytes plus a one-byte tag
        int total = (this.scores.size() * 1) + ((this.scores.size() * 4) + size);
        // Worked example: with only enabled set and two scores, the bool costs 2 bytes and the
        // scores cost 2*1 + 2*4 = 10, for a total of 12 before unknown fields.
        if ((this.bitField0 & 2) == 2) {
            total += CodedOutputStream.computeInt32Size(4, this.priority);
        }
        if ((this.bitField0 & 4) == 4) {
            total += CodedOutputStream.computeStringSize(5, this.label);
        }
        // Unknown fields kept from parsing are re-emitted by writeTo, so they must be counted here
        // too.
        total += unknownFields.getSerializedSize();
        this.memoizedSerializedSize = total;
        return total;
    }

    /**
     * index must lie in 0 to getItemCount() - 1, or the list throws.
     */
    public final NetworkConfig getItem(int index) {
        return (NetworkConfig) this.items.get(index);
    }

    /**
     * Single entry point that the protobuf-lite runtime uses for instance creation, merging,
     * parsing and parser lookup.
     */
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AdBatch();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                // Only the lists need freezing, because the remaining fields are primitives or
                // immutable strings.
                this.items.makeImmutable();
                this.scores.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new AdBatchBuilder((byte) 0);
            case VISIT:
                // With the merge visitor, scalars the other message has set overwrite this
                // message's values, and the lists are concatenated.
                Visitor visitor = (Visitor) arg0;
                AdBatch other = (AdBatch) arg1;
                this.enabled = visitor.visitBoolean(hasEnabled(), this.enabled, other.hasEnabled(), other.enabled);
                this.items = visitor.visitList(this.items, other.items);
                this.scores = visitor.visitFloatList(this.scores, other.scores);
                this.priority = visitor.visitInt(hasPriority(), this.priority, other.hasPriority(), other.priority);
                this.label = visitor.visitString(hasLabel(), this.label, other.hasLabel(), other.label);
                // Only a merge must also carry over the other message's presence bits. Other
                // visitors return right after reading the fields.
                if (visitor != MergeFromVisitor.INSTANCE) {
                    return this;
                }
                this.bitField0 |= other.bitField0;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // The tag is (field number << 3) | wire type. A tag of 0 means the input
                        // is exhausted.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 with varint encoding.
                            case 8:
                                this.bitField0 |= 1;
                                this.enabled = input.readBool();
                                break;
                            // Tag 18 is field 2, length-delimited. Each occurrence appends one
                            // NetworkConfig.
                            case 18:
                                if (!this.items.isModifiable()) {
                                    this.items = mutableCopy(this.items);
                                }
                                this.items.add(input.readMessage(NetworkConfig.getParser(), extensionRegistry));
                                break;
                            case 26:
                                // Packed scores
                                int length = input.readRawVarint32();
                                // pushLimit confines reads to the length bytes of the packed
                                // block, and popLimit afterwards restores the outer limit.
                                int oldLimit = input.pushLimit(length);
                                if (!this.scores.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    int scoreCount = this.scores.size();
                                    // Each float is 4 bytes. For example, 2 existing scores and a
                                    // 12-byte block give a capacity of 2 + 3 = 5.
                                    this.scores = this.scores.mutableCopyWithCapacity(scoreCount + length / 4);
                                }
                                // Reads floats until the block is used up. A block whose length is
                                // not a multiple of 4 fails on the last read.
                                while (input.getBytesUntilLimit() > 0) {
                                    this.scores.addFloat(input.readFloat());
                                }
                                input.popLimit(oldLimit);
                                break;
                            // Tag 29 is field 3 with fixed32 encoding, which is one unpacked
                            // float.
                            case 29:
                                if (!this.scores.isModifiable()) {
                                    FloatList current = this.scores;
                                    int currentSize = current.size();
                                    // Capacity grows from 10 when the list is empty, or doubles
                                    // it, for example from 3 to 6.
                                    this.scores = current.mutableCopyWithCapacity(currentSize == 0 ? 10 : currentSize * 2);
                                }
                                this.scores.addFloat(input.readFloat());
                                break;
                            // Tag 32 is field 4 with varint encoding.
                            case 32:
                                this.bitField0 |= 2;
                                this.priority = input.readInt32();
                                break;
                            case 42:
                                // The string is read before its bit is set, so a failed read
                                // leaves hasLabel unchanged.
                                String labelValue = input.readString();
                                this.bitField0 |= 4;
                                this.label = labelValue;
                                break;
                            // parseUnknownField keeps unrecognized fields in unknownFields. When
                            // it reports that it did not consume the field, parsing stops.
                            default:
                                if (parseUnknownField(tag, input)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        // Other I/O errors are turned into InvalidProtocolBufferException, keeping
                        // only their message text.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return defaultInstance;
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Double-checked locking creates a single parser even when several threads ask at
                // the same time.
                if (parser == null) {
                    synchronized (AdBatch.class) {
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Fields are written in field-number order, followed by unknown fields, matching what
     * getSerializedSize counts.
     */
    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeBool(1, this.enabled);
        }
        for (int i = 0; i < this.items.size(); i++) {
            codedOutputStream.writeMessage(2, (MessageLite) this.items.get(i));
        }
        // Each score gets its own one-byte tag, which is the one extra byte per score counted in
        // getSerializedSize.
        for (int i2 = 0; i2 < this.scores.size(); i2++) {
            codedOutputStream.writeFloat(3, this.scores.getFloat(i2));
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.writeInt32(4, this.priority);
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutputStream.writeString(5, this.label);
        }
        unknownFields.writeTo(codedOutputStream);
    }

    /**
     * index must lie in 0 to the score count minus 1.
     */
    public final float getScore(int index) {
        return this.scores.getFloat(index);
    }

    public final int getItemCount() {
        return this.items.size();
    }
}

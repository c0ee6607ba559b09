/*
 * Holds one lite protocol-buffer message that lists Ratings$Blurb entries in repeated field 1,
 * plus optional name, label, position, flag and description fields tracked by bits in bitField0.
 * dynamicMethod's MERGE_FROM_STREAM case parses it, appending each blurb and setting the bits for
 * the scalar fields. writeTo and getSerializedSize emit every blurb, then only the flagged fields,
 * with unknown fields last. The label field also stores a Ratings$EventOrigin: setOrigin writes a
 * constant's name and getOrigin maps it back. Ratings$BlurbList$Builder writes these fields and
 * bits directly.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class Ratings$BlurbList extends GeneratedMessageLite implements Ratings$BlurbListOrBuilder
{
    /**
     * Created once on the first GET_PARSER request; volatile makes the parser, once published,
     * visible to all threads.
     */
    private static volatile Parser PARSER;
    static final Ratings$BlurbList DEFAULT_INSTANCE;
    /**
     * A public field assigned without its bit in bitField0 is skipped by writeTo and
     * getSerializedSize; the builder's setters set both the field and the bit.
     */
    public int position;
    public boolean flag;
    // Presence bits of the optional fields.
    int bitField0;
    private byte memoizedIsInitialized = -1;
    /**
     * A repeated field with no presence bit; it starts as the shared empty list and must be made
     * modifiable before anything is added.
     */
    public ProtobufList blurbs;
    public String name;
    private String label;
    public String description;
    
    static {
        (DEFAULT_INSTANCE = new Ratings$BlurbList()).makeImmutable();
    }
    
    private Ratings$BlurbList() {
        this.blurbs = emptyProtobufList();
        this.name = "";
        this.label = "";
        this.description = "";
    }
    
    /**
     * Parses a whole byte array against DEFAULT_INSTANCE; malformed input raises
     * InvalidProtocolBufferException.
     */
    public static Ratings$BlurbList parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return (Ratings$BlurbList)GeneratedMessageLite.parseFrom(Ratings$BlurbList.DEFAULT_INSTANCE, array);
    }
    
    public static Ratings$BlurbList getDefaultInstance() {
        return Ratings$BlurbList.DEFAULT_INSTANCE;
    }
    
    public static Parser parser() {
        return Ratings$BlurbList.DEFAULT_INSTANCE.getParserForType();
    }
    
    private boolean hasLabel() {
        return (0x2 & this.bitField0) == 0x2;
    }
    
    private boolean hasFlag() {
        return (0x8 & this.bitField0) == 0x8;
    }
    
    public static Ratings$BlurbList$Builder newBuilder() {
        // Starts from DEFAULT_INSTANCE; the builder copies it on the first write.
        return (Ratings$BlurbList$Builder)Ratings$BlurbList.DEFAULT_INSTANCE.toBuilder();
    }
    
    @Override
    public final int getSerializedSize() {
        // -1 means not yet computed; after that the cached total is reused.
        final int n = this.memoizedSerializedSize;
        if (n != -1) {
            return n;
        }
        int n2 = 0;
        // Every blurb counts, with no presence check: each adds one tag byte for field 1, a length
        // prefix and the blurb's own size.
        for (int i = 0; i < this.blurbs.size(); ++i) {
            n2 += CodedOutputStream.computeMessageSize(1, (MessageLite)this.blurbs.get(i));
        }
        if ((0x1 & this.bitField0) == 0x1) {
            n2 += CodedOutputStream.computeStringSize(3, this.name);
        }
        if ((0x2 & this.bitField0) == 0x2) {
            n2 += CodedOutputStream.computeStringSize(4, this.label);
        }
        if ((0x4 & this.bitField0) == 0x4) {
            n2 += CodedOutputStream.computeInt32Size(5, this.position);
        }
        if ((0x8 & this.bitField0) == 0x8) {
            n2 += CodedOutputStream.computeBoolSize(6, this.flag);
        }
        if ((0x10 & this.bitField0) == 0x10) {
            n2 += CodedOutputStream.computeStringSize(7, this.description);
        }
        // Unknown fields kept from parsing are included, matching the tail that writeTo emits.
        this.memoizedSerializedSize = n2 + this.unknownFields.getSerializedSize();
        return this.memoizedSerializedSize;
    }
    
    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke) {
            default: {
                throw new UnsupportedOperationException();
            }
            case NEW_MUTABLE_INSTANCE: {
                return new Ratings$BlurbList();
            }
            case IS_INITIALIZED: {
                // DEFAULT_INSTANCE means initialized and null means not; o says whether to cache
                // the answer.
                final byte memoizedIsInitialized = this.memoizedIsInitialized;
                if (memoizedIsInitialized == 1) {
                    return Ratings$BlurbList.DEFAULT_INSTANCE;
                }
                if (memoizedIsInitialized == 0) {
                    return null;
                }
                final boolean booleanValue = (boolean)o;
                // Stops at the first blurb that is not initialized; an empty list counts as
                // initialized.
                for (int i = 0; i < this.getBlurbCount(); ++i) {
                    if (!((Ratings$Blurb)this.blurbs.get(i)).isInitialized()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                }
                if (booleanValue) {
                    this.memoizedIsInitialized = 1;
                }
                return Ratings$BlurbList.DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the blurb list so that DEFAULT_INSTANCE and built messages cannot be
                // changed through it.
                this.blurbs.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Ratings$BlurbList$Builder((byte)0);
            }
            case VISIT: {
                final Visitor visitor = (Visitor)o;
                final Ratings$BlurbList blurbList = (Ratings$BlurbList)o2;
                // visitList combines the two lists as the visitor decides; a merge appends the
                // other message's blurbs.
                this.blurbs = visitor.visitList(this.blurbs, blurbList.blurbs);
                this.name = visitor.visitString(this.hasName(), this.name, blurbList.hasName(), blurbList.name);
                this.label = visitor.visitString(this.hasLabel(), this.label, blurbList.hasLabel(), blurbList.label);
                this.position = visitor.visitInt(this.hasPosition(), this.position, blurbList.hasPosition(), blurbList.position);
                this.flag = visitor.visitBoolean(this.hasFlag(), this.flag, blurbList.hasFlag(), blurbList.flag);
                this.description = visitor.visitString(this.hasDescription(), this.description, blurbList.hasDescription(), blurbList.description);
                // Only a merge unions the presence bits.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= blurbList.bitField0;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream)o;
                final ExtensionRegistryLite registry = (ExtensionRegistryLite)o2;
                // The loop ends on tag 0 at end of input, or on an end-group tag that
                // parseUnknownField refuses.
                int n = 0;
                while (n == 0) {
                    try {
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                n = 1;
                                continue;
                            }
                            // Tag 10 is (1 << 3) | 2, one length-delimited blurb; it is appended
                            // each time, so repeated occurrences accumulate in order.
                            case 10: {
                                if (!this.blurbs.isModifiable()) {
                                    // The list may still be the shared immutable empty list from
                                    // the constructor, so it is copied before the first add.
                                    this.blurbs = GeneratedMessageLite.mutableCopy(this.blurbs);
                                }
                                this.blurbs.add(input.readMessage(Ratings$Blurb.parser(), registry));
                                continue;
                            }
                            // Tag 26 is (3 << 3) | 2, the name string in field 3.
                            case 26: {
                                final String value = input.readString();
                                this.bitField0 |= 0x1;
                                this.name = value;
                                continue;
                            }
                            case 34: {
                                final String value2 = input.readString();
                                this.bitField0 |= 0x2;
                                this.label = value2;
                                continue;
                            }
                            // Tag 40 is (5 << 3) | 0, a varint holding the position.
                            case 40: {
                                this.bitField0 |= 0x4;
                                this.position = input.readInt32();
                                continue;
                            }
                            case 48: {
                                this.bitField0 |= 0x8;
                                this.flag = input.readBool();
                                continue;
                            }
                            case 58: {
                                final String value3 = input.readString();
                                this.bitField0 |= 0x10;
                                this.description = value3;
                                continue;
                            }
                            default: {
                                if (!parseUnknownField(tag, input)) {
                                    n = 1;
                                    continue;
                                }
                                continue;
                            }
                        }
                    }
                    catch (com.google.protobuf.InvalidProtocolBufferException exception) {
                        // The error is wrapped as unchecked, with the partial message attached,
                        // because dynamicMethod declares no checked exceptions.
                        exception.setUnfinishedMessage(this);
                        throw new RuntimeException(exception);
                    }
                    catch (IOException ex) {
                        final InvalidProtocolBufferException exception2 = new InvalidProtocolBufferException(ex.getMessage());
                        exception2.setUnfinishedMessage(this);
                        throw new RuntimeException(exception2);
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                return Ratings$BlurbList.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (Ratings$BlurbList.PARSER == null) {
                    // The second check, made under the lock, stops two threads from both creating
                    // a parser.
                    synchronized (Ratings$BlurbList.class) {
                        if (Ratings$BlurbList.PARSER == null) {
                            Ratings$BlurbList.PARSER = new DefaultInstanceBasedParser(Ratings$BlurbList.DEFAULT_INSTANCE);
                        }
                    }
                }
                return Ratings$BlurbList.PARSER;
            }
        }
        // Reached only after MERGE_FROM_STREAM's loop; the parsed data is in this instance, not in
        // the returned value.
        return Ratings$BlurbList.DEFAULT_INSTANCE;
    }
    
    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        for (int i = 0; i < this.blurbs.size(); ++i) {
            codedOutputStream.writeMessage(1, (MessageLite)this.blurbs.get(i));
        }
        if ((0x1 & this.bitField0) == 0x1) {
            codedOutputStream.writeString(3, this.name);
        }
        if ((0x2 & this.bitField0) == 0x2) {
            codedOutputStream.writeString(4, this.label);
        }
        if ((0x4 & this.bitField0) == 0x4) {
            codedOutputStream.writeInt32(5, this.position);
        }
        if ((0x8 & this.bitField0) == 0x8) {
            codedOutputStream.writeBool(6, this.flag);
        }
        if ((0x10 & this.bitField0) == 0x10) {
            codedOutputStream.writeString(7, this.description);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }
    
    public final int getBlurbCount() {
        return this.blurbs.size();
    }
    
    public final boolean hasName() {
        return (0x1 & this.bitField0) == 0x1;
    }
    
    public final boolean hasPosition() {
        return (0x4 & this.bitField0) == 0x4;
    }
    
    public final boolean hasDescription() {
        return (0x10 & this.bitField0) == 0x10;
    }

    /** The cursor of the next page, kept in the name field (3); null after the last page. */
    public final String getNextToken() {
        // Returns the name only when presence bit 0x1 is set, so an explicitly set empty name
        // comes back as an empty string, not as null.
        return hasName() ? name : null;
    }

    /**
     * The origin of the list's blurbs (a Ratings$EventOrigin), kept by its name in the label field
     * (4).
     */
    public final boolean hasOrigin() {
        // Presence follows bit 0x2 alone; it says nothing about whether the stored name matches a
        // constant.
        return hasLabel();
    }

    public final Ratings$EventOrigin getOrigin() {
        try {
            // A label that names no constant, such as one parsed from other data, falls back to
            // the first declared constant instead of throwing.
            return Ratings$EventOrigin.valueOf(this.label);
        } catch (IllegalArgumentException e) {
            return Ratings$EventOrigin.values()[0];
        }
    }

    /**
     * Static so the builder can reach the package-private bit and the private label; it stores
     * name() so that getOrigin can reverse it with valueOf.
     */
    static void setOrigin(final Ratings$BlurbList blurbList, final Ratings$EventOrigin origin) {
        if (origin == null) {
            throw new NullPointerException();
        }
        blurbList.bitField0 |= 0x2;
        blurbList.label = origin.name();
    }
}

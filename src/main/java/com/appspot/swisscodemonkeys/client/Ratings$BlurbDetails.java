/*
 * Holds one lite protocol-buffer message with eight optional fields: summary, flag, number, a
 * nested Ratings$UserProfile, enabled, name, starred and verified. Each field has its own presence
 * bit in bitField0. dynamicMethod's MERGE_FROM_STREAM case parses input and sets a field's bit as
 * it reads the field. writeTo and getSerializedSize then emit only the fields whose bits are set,
 * in field-number order, followed by any unknown fields. The library base class drives the other
 * dynamicMethod cases, which cover building, merging, initialization checks and parser creation,
 * all anchored on the immutable DEFAULT_INSTANCE.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class Ratings$BlurbDetails extends GeneratedMessageLite implements Ratings$BlurbDetailsOrBuilder
{
    /**
     * Created lazily on the first GET_PARSER request; it is volatile so the double-checked locking
     * there publishes a fully constructed parser to other threads.
     */
    private static volatile Parser PARSER;
    /**
     * The shared, immutable prototype: builders start from it, and dynamicMethod returns it as the
     * non-null answer meaning "initialized".
     */
    static final Ratings$BlurbDetails DEFAULT_INSTANCE;
    // Presence bits of the optional fields.
    private int bitField0;
    private boolean flag;
    private int number;
    /**
     * Stays null until a profile is parsed, merged or set; readers go through getUserProfile
     * instead of this field.
     */
    private Ratings$UserProfile userProfile;
    private boolean enabled;
    private boolean starred;
    private boolean verified;
    /**
     * Caches the IS_INITIALIZED result: -1 means not computed, 1 means initialized and 0 means
     * not; it is written only when the caller asks for caching.
     */
    private byte memoizedIsInitialized = -1;
    private String name;
    private String summary;
    
    static {
        (DEFAULT_INSTANCE = new Ratings$BlurbDetails()).makeImmutable();
    }
    
    /**
     * Strings start empty rather than null, so an unset string field reads as an empty string.
     */
    private Ratings$BlurbDetails() {
        this.name = "";
        this.summary = "";
    }
    
    public static Ratings$BlurbDetails getDefaultInstance() {
        return Ratings$BlurbDetails.DEFAULT_INSTANCE;
    }
    
    public static Parser parser() {
        return Ratings$BlurbDetails.DEFAULT_INSTANCE.getParserForType();
    }
    
    private boolean hasFlag() {
        return (0x1 & this.bitField0) == 0x1;
    }
    
    private boolean hasNumber() {
        return (0x2 & this.bitField0) == 0x2;
    }
    
    /**
     * An absent nested profile reads as Ratings$UserProfile's default instance rather than null.
     */
    private Ratings$UserProfile getUserProfile() {
        if (this.userProfile == null) {
            return Ratings$UserProfile.getDefaultInstance();
        }
        return this.userProfile;
    }
    
    @Deprecated
    private boolean hasEnabled() {
        return (0x8 & this.bitField0) == 0x8;
    }
    
    private boolean hasName() {
        return (0x10 & this.bitField0) == 0x10;
    }
    
    private boolean hasStarred() {
        return (0x20 & this.bitField0) == 0x20;
    }
    
    /**
     * Returns a builder seeded from DEFAULT_INSTANCE; the cast holds because the NEW_BUILDER case
     * creates a Ratings$BlurbDetails$Builder.
     */
    public static Ratings$BlurbDetails$Builder newBuilder() {
        return (Ratings$BlurbDetails$Builder)Ratings$BlurbDetails.DEFAULT_INSTANCE.toBuilder();
    }
    
    private boolean hasVerified() {
        return (0x40 & this.bitField0) == 0x40;
    }
    
    @Deprecated
    private boolean hasSummary() {
        return (0x80 & this.bitField0) == 0x80;
    }
    
    @Override
    public final int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first computation; after that the cached total is
        // returned, so the message must not change once its size has been read.
        int n = this.memoizedSerializedSize;
        if (n != -1) {
            return n;
        }
        int n2 = 0;
        // Each set field adds its tag plus its encoded value; for example, with only flag set,
        // field 2 costs one tag byte and one value byte, giving 2 before unknown fields are added.
        if ((0x80 & this.bitField0) == 0x80) {
            n2 = 0 + CodedOutputStream.computeStringSize(1, this.summary);
        }
        if ((0x1 & this.bitField0) == 0x1) {
            n2 += CodedOutputStream.computeBoolSize(2, this.flag);
        }
        if ((0x2 & this.bitField0) == 0x2) {
            n2 += CodedOutputStream.computeInt32Size(3, this.number);
        }
        if ((0x4 & this.bitField0) == 0x4) {
            // Field 5 is length-delimited, so its cost covers a length prefix plus the nested
            // profile's own serialized size.
            n2 += CodedOutputStream.computeMessageSize(5, this.getUserProfile());
        }
        if ((0x8 & this.bitField0) == 0x8) {
            n2 += CodedOutputStream.computeBoolSize(6, this.enabled);
        }
        if ((0x10 & this.bitField0) == 0x10) {
            n2 += CodedOutputStream.computeStringSize(7, this.name);
        }
        if ((0x20 & this.bitField0) == 0x20) {
            n2 += CodedOutputStream.computeBoolSize(8, this.starred);
        }
        if ((0x40 & this.bitField0) == 0x40) {
            n2 += CodedOutputStream.computeBoolSize(9, this.verified);
        }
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
                return new Ratings$BlurbDetails();
            }
            case IS_INITIALIZED: {
                // The result is returned as an Object: DEFAULT_INSTANCE means initialized and null
                // means not, while o is the Boolean that says whether to cache the answer.
                final byte memoizedIsInitialized = this.memoizedIsInitialized;
                if (memoizedIsInitialized == 1) {
                    return Ratings$BlurbDetails.DEFAULT_INSTANCE;
                }
                if (memoizedIsInitialized == 0) {
                    return null;
                }
                final boolean booleanValue = (boolean)o;
                // The nested profile is the only member that can make this message uninitialized,
                // and only when its presence bit 0x4 is set.
                if ((0x4 & this.bitField0) != 0x4 || this.getUserProfile().isInitialized()) {
                    if (booleanValue) {
                        this.memoizedIsInitialized = 1;
                    }
                    return Ratings$BlurbDetails.DEFAULT_INSTANCE;
                }
                if (booleanValue) {
                    this.memoizedIsInitialized = 0;
                }
                return null;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated fields here, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Ratings$BlurbDetails$Builder((byte)0);
            }
            case VISIT: {
                // o is the visitor and o2 the other message; each field call lets the visitor pick
                // the result from both sides' presence and values, as merging does.
                final Visitor visitor = (Visitor)o;
                final Ratings$BlurbDetails blurbDetails = (Ratings$BlurbDetails)o2;
                this.flag = visitor.visitBoolean(this.hasFlag(), this.flag, blurbDetails.hasFlag(), blurbDetails.flag);
                this.number = visitor.visitInt(this.hasNumber(), this.number, blurbDetails.hasNumber(), blurbDetails.number);
                this.userProfile = (Ratings$UserProfile)visitor.visitMessage(this.userProfile, blurbDetails.userProfile);
                this.enabled = visitor.visitBoolean(this.hasEnabled(), this.enabled, blurbDetails.hasEnabled(), blurbDetails.enabled);
                this.name = visitor.visitString(this.hasName(), this.name, blurbDetails.hasName(), blurbDetails.name);
                this.starred = visitor.visitBoolean(this.hasStarred(), this.starred, blurbDetails.hasStarred(), blurbDetails.starred);
                this.verified = visitor.visitBoolean(this.hasVerified(), this.verified, blurbDetails.hasVerified(), blurbDetails.verified);
                this.summary = visitor.visitString(this.hasSummary(), this.summary, blurbDetails.hasSummary(), blurbDetails.summary);
                // Only a merge unions the presence bits, so fields set in the other message count
                // as set here; other visitors leave the bits untouched.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= blurbDetails.bitField0;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream)o;
                final ExtensionRegistryLite registry = (ExtensionRegistryLite)o2;
                // n becomes 1 to stop the loop, either on tag 0, which readTag returns at end of
                // input, or when parseUnknownField reports an end-group tag.
                int n = 0;
                while (n == 0) {
                    try {
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                n = 1;
                                continue;
                            }
                            // A tag is the field number shifted left by three plus the wire type;
                            // 10 is (1 << 3) | 2, a length-delimited field 1, which is the
                            // summary.
                            case 10: {
                                final String value = input.readString();
                                this.bitField0 |= 0x80;
                                this.summary = value;
                                continue;
                            }
                            case 16: {
                                this.bitField0 |= 0x1;
                                this.flag = input.readBool();
                                continue;
                            }
                            case 24: {
                                this.bitField0 |= 0x2;
                                this.number = input.readInt32();
                                continue;
                            }
                            // Tag 42 is (5 << 3) | 2, the nested profile. A repeated occurrence is
                            // merged onto the earlier profile through a builder instead of
                            // replacing it, so fields from both occurrences survive.
                            case 42: {
                                Ratings$UserProfile$Builder ratings$UserProfile$Builder = null;
                                if ((0x4 & this.bitField0) == 0x4) {
                                    ratings$UserProfile$Builder = (Ratings$UserProfile$Builder)this.userProfile.toBuilder();
                                }
                                this.userProfile = (Ratings$UserProfile)input.readMessage(Ratings$UserProfile.parser(), registry);
                                if (ratings$UserProfile$Builder != null) {
                                    ratings$UserProfile$Builder.mergeFrom(this.userProfile);
                                    this.userProfile = (Ratings$UserProfile)ratings$UserProfile$Builder.buildPartial();
                                }
                                this.bitField0 |= 0x4;
                                continue;
                            }
                            case 48: {
                                this.bitField0 |= 0x8;
                                this.enabled = input.readBool();
                                continue;
                            }
                            case 58: {
                                final String value2 = input.readString();
                                this.bitField0 |= 0x10;
                                this.name = value2;
                                continue;
                            }
                            case 64: {
                                this.bitField0 |= 0x20;
                                this.starred = input.readBool();
                                continue;
                            }
                            case 72: {
                                this.bitField0 |= 0x40;
                                this.verified = input.readBool();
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
                        // The partially filled message is attached to the error, which is then
                        // wrapped because dynamicMethod declares no checked exceptions.
                        exception.setUnfinishedMessage(this);
                        throw new RuntimeException(exception);
                    }
                    catch (IOException ex) {
                        // Other I/O failures are first converted to
                        // InvalidProtocolBufferException, so the wrapper always carries that one
                        // exception type.
                        final InvalidProtocolBufferException exception2 = new InvalidProtocolBufferException(ex.getMessage());
                        exception2.setUnfinishedMessage(this);
                        throw new RuntimeException(exception2);
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                return Ratings$BlurbDetails.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the outer check avoids taking the lock once the parser
                // exists, and the inner check stops two threads from both creating one.
                if (Ratings$BlurbDetails.PARSER == null) {
                    synchronized (Ratings$BlurbDetails.class) {
                        if (Ratings$BlurbDetails.PARSER == null) {
                            Ratings$BlurbDetails.PARSER = new DefaultInstanceBasedParser(Ratings$BlurbDetails.DEFAULT_INSTANCE);
                        }
                    }
                }
                return Ratings$BlurbDetails.PARSER;
            }
        }
        // Only MERGE_FROM_STREAM reaches this return, after its loop; the parsed data lives in
        // this instance, not in the returned value.
        return Ratings$BlurbDetails.DEFAULT_INSTANCE;
    }
    
    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        if ((0x80 & this.bitField0) == 0x80) {
            codedOutputStream.writeString(1, this.summary);
        }
        if ((0x1 & this.bitField0) == 0x1) {
            codedOutputStream.writeBool(2, this.flag);
        }
        if ((0x2 & this.bitField0) == 0x2) {
            codedOutputStream.writeInt32(3, this.number);
        }
        if ((0x4 & this.bitField0) == 0x4) {
            codedOutputStream.writeMessage(5, this.getUserProfile());
        }
        if ((0x8 & this.bitField0) == 0x8) {
            codedOutputStream.writeBool(6, this.enabled);
        }
        if ((0x10 & this.bitField0) == 0x10) {
            codedOutputStream.writeString(7, this.name);
        }
        if ((0x20 & this.bitField0) == 0x20) {
            codedOutputStream.writeBool(8, this.starred);
        }
        if ((0x40 & this.bitField0) == 0x40) {
            codedOutputStream.writeBool(9, this.verified);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }
}

package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ae;
import com.google.protobuf.af;
import com.google.protobuf.aw;
import com.google.protobuf.l;
import com.google.protobuf.t;
import com.google.protobuf.z;

import java.io.IOException;

/**
 * Protocol buffer lite message. Each optional field has a presence bit in bitField0: flag 0x1,
 * number 0x2, userProfile 0x4, enabled 0x8, name 0x10, starred 0x20, verified 0x40, summary 0x80.
 */
public final class Ratings$BlurbDetails extends GeneratedMessageLite implements Ratings$BlurbDetailsOrBuilder
{
    private static volatile aw PARSER;
    static final Ratings$BlurbDetails DEFAULT_INSTANCE;
    // Presence bits of the optional fields.
    private int bitField0;
    private boolean flag;
    private int number;
    private Ratings$UserProfile userProfile;
    private boolean enabled;
    private boolean starred;
    private boolean verified;
    private byte memoizedIsInitialized = -1;
    private String name;
    private String summary;
    
    static {
        (DEFAULT_INSTANCE = new Ratings$BlurbDetails()).o();
    }
    
    /**
     * String fields start empty rather than null, so the serializers never meet a null string.
     */
    private Ratings$BlurbDetails() {
        this.name = "";
        this.summary = "";
    }
    
    public static Ratings$BlurbDetails getDefaultInstance() {
        return Ratings$BlurbDetails.DEFAULT_INSTANCE;
    }
    
    public static aw parser() {
        return Ratings$BlurbDetails.DEFAULT_INSTANCE.m();
    }
    
    private boolean hasFlag() {
        return (0x1 & this.bitField0) == 0x1;
    }
    
    private boolean hasNumber() {
        return (0x2 & this.bitField0) == 0x2;
    }
    
    /**
     * An unset userProfile reads as the UserProfile default instance, never null. Use the 0x4 bit,
     * not a null check, to test presence.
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
    
    public static Ratings$BlurbDetails$Builder newBuilder() {
        return (Ratings$BlurbDetails$Builder)Ratings$BlurbDetails.DEFAULT_INSTANCE.q();
    }
    
    private boolean hasVerified() {
        return (0x40 & this.bitField0) == 0x40;
    }
    
    @Deprecated
    private boolean hasSummary() {
        return (0x80 & this.bitField0) == 0x80;
    }
    
    /**
     * Serialized size, cached in n after the first call. Values other than -1 are taken as final,
     * so any mutation must leave n at -1 or the cached size goes stale. Fields are counted in the
     * same order the writer emits them.
     */
    @Override
    public final int a() {
        int n = this.n;
        if (n != -1) {
            return n;
        }
        int n2 = 0;
        if ((0x80 & this.bitField0) == 0x80) {
            n2 = 0 + CodedOutputStream.b(1, this.summary);
        }
        // Booleans cost a fixed size per tag, so the value itself is not read here.
        if ((0x1 & this.bitField0) == 0x1) {
            n2 += CodedOutputStream.h(2);
        }
        if ((0x2 & this.bitField0) == 0x2) {
            n2 += CodedOutputStream.e(3, this.number);
        }
        if ((0x4 & this.bitField0) == 0x4) {
            n2 += CodedOutputStream.b(5, this.getUserProfile());
        }
        if ((0x8 & this.bitField0) == 0x8) {
            n2 += CodedOutputStream.h(6);
        }
        if ((0x10 & this.bitField0) == 0x10) {
            n2 += CodedOutputStream.b(7, this.name);
        }
        if ((0x20 & this.bitField0) == 0x20) {
            n2 += CodedOutputStream.h(8);
        }
        if ((0x40 & this.bitField0) == 0x40) {
            n2 += CodedOutputStream.h(9);
        }
        // Unknown fields kept from parsing are counted too, so they round-trip.
        this.n = n2 + this.m.d();
        return this.n;
    }
    
    @Override
    protected final Object a(final GeneratedMessageLite$MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke) {
            default: {
                throw new UnsupportedOperationException();
            }
            case NEW_MUTABLE_INSTANCE: {
                return new Ratings$BlurbDetails();
            }
            // Returns DEFAULT_INSTANCE for initialized and null for not. The answer is only
            // memoized when the caller passes true. Only a present userProfile can make this
            // message uninitialized.
            case IS_INITIALIZED: {
                final byte memoizedIsInitialized = this.memoizedIsInitialized;
                if (memoizedIsInitialized == 1) {
                    return Ratings$BlurbDetails.DEFAULT_INSTANCE;
                }
                if (memoizedIsInitialized == 0) {
                    return null;
                }
                final boolean booleanValue = (boolean)o;
                if ((0x4 & this.bitField0) != 0x4 || this.getUserProfile().p()) {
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
                return null;
            }
            case NEW_BUILDER: {
                return new Ratings$BlurbDetails$Builder((byte)0);
            }
            // Merges other into this field by field. Presence bits are ORed only for the merge
            // visitor ae.a, so a merge marks every field set in either message.
            case VISIT: {
                final af visitor = (af)o;
                final Ratings$BlurbDetails blurbDetails = (Ratings$BlurbDetails)o2;
                this.flag = visitor.a(this.hasFlag(), this.flag, blurbDetails.hasFlag(), blurbDetails.flag);
                this.number = visitor.a(this.hasNumber(), this.number, blurbDetails.hasNumber(), blurbDetails.number);
                this.userProfile = (Ratings$UserProfile)visitor.a(this.userProfile, blurbDetails.userProfile);
                this.enabled = visitor.a(this.hasEnabled(), this.enabled, blurbDetails.hasEnabled(), blurbDetails.enabled);
                this.name = visitor.a(this.hasName(), this.name, blurbDetails.hasName(), blurbDetails.name);
                this.starred = visitor.a(this.hasStarred(), this.starred, blurbDetails.hasStarred(), blurbDetails.starred);
                this.verified = visitor.a(this.hasVerified(), this.verified, blurbDetails.hasVerified(), blurbDetails.verified);
                this.summary = visitor.a(this.hasSummary(), this.summary, blurbDetails.hasSummary(), blurbDetails.summary);
                if (visitor == ae.a) {
                    this.bitField0 |= blurbDetails.bitField0;
                }
                return this;
            }
            // Parses tags until end of input (tag 0) or a group end. Tag = field number × 8 + wire
            // type; e.g. 42 = 5×8+2, the length-delimited userProfile.
            case MERGE_FROM_STREAM: {
                final l input = (l)o;
                final t registry = (t)o2;
                int n = 0;
                while (n == 0) {
                    try {
                        final int tag = input.a();
                        switch (tag) {
                            case 0: {
                                n = 1;
                                continue;
                            }
                            // Field 1 arrives first on the wire but maps to summary, bit 0x80. The
                            // bit order does not follow field numbers.
                            case 10: {
                                final String value = input.i();
                                this.bitField0 |= 0x80;
                                this.summary = value;
                                continue;
                            }
                            case 16: {
                                this.bitField0 |= 0x1;
                                this.flag = input.h();
                                continue;
                            }
                            case 24: {
                                this.bitField0 |= 0x2;
                                this.number = input.e();
                                continue;
                            }
                            // A repeated userProfile is merged into the earlier value, not
                            // replaced, as protobuf requires for embedded messages.
                            case 42: {
                                Ratings$UserProfile$Builder ratings$UserProfile$Builder = null;
                                if ((0x4 & this.bitField0) == 0x4) {
                                    ratings$UserProfile$Builder = (Ratings$UserProfile$Builder)this.userProfile.q();
                                }
                                this.userProfile = (Ratings$UserProfile)input.a(Ratings$UserProfile.parser(), registry);
                                if (ratings$UserProfile$Builder != null) {
                                    ratings$UserProfile$Builder.a(this.userProfile);
                                    this.userProfile = (Ratings$UserProfile)ratings$UserProfile$Builder.f();
                                }
                                this.bitField0 |= 0x4;
                                continue;
                            }
                            case 48: {
                                this.bitField0 |= 0x8;
                                this.enabled = input.h();
                                continue;
                            }
                            case 58: {
                                final String value2 = input.i();
                                this.bitField0 |= 0x10;
                                this.name = value2;
                                continue;
                            }
                            case 64: {
                                this.bitField0 |= 0x20;
                                this.starred = input.h();
                                continue;
                            }
                            case 72: {
                                this.bitField0 |= 0x40;
                                this.verified = input.h();
                                continue;
                            }
                            // Unknown tags are stored for round-trip. A false return means an
                            // end-group tag, which stops parsing.
                            default: {
                                if (!a(tag, input)) {
                                    n = 1;
                                    continue;
                                }
                                continue;
                            }
                        }
                    }
                    catch (com.google.protobuf.InvalidProtocolBufferException exception) {
                        exception.a = this;
                        throw new RuntimeException(exception);
                    }
                    catch (IOException ex) {
                        final InvalidProtocolBufferException exception2 = new InvalidProtocolBufferException(ex.getMessage());
                        exception2.a = this;
                        throw new RuntimeException(exception2);
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                return Ratings$BlurbDetails.DEFAULT_INSTANCE;
            }
            // Double-checked lazy creation. The volatile field makes the published parser visible
            // across threads.
            case GET_PARSER: {
                if (Ratings$BlurbDetails.PARSER == null) {
                    synchronized (Ratings$BlurbDetails.class) {
                        if (Ratings$BlurbDetails.PARSER == null) {
                            Ratings$BlurbDetails.PARSER = new z(Ratings$BlurbDetails.DEFAULT_INSTANCE);
                        }
                    }
                }
                return Ratings$BlurbDetails.PARSER;
            }
        }
        return Ratings$BlurbDetails.DEFAULT_INSTANCE;
    }
    
    /**
     * Writes the present fields in ascending field-number order, then the unknown fields. The
     * order must match a() so the size and bytes agree.
     */
    @Override
    public final void a(final CodedOutputStream codedOutputStream) throws IOException {
        if ((0x80 & this.bitField0) == 0x80) {
            codedOutputStream.a(1, this.summary);
        }
        if ((0x1 & this.bitField0) == 0x1) {
            codedOutputStream.a(2, this.flag);
        }
        if ((0x2 & this.bitField0) == 0x2) {
            codedOutputStream.b(3, this.number);
        }
        if ((0x4 & this.bitField0) == 0x4) {
            codedOutputStream.a(5, this.getUserProfile());
        }
        if ((0x8 & this.bitField0) == 0x8) {
            codedOutputStream.a(6, this.enabled);
        }
        if ((0x10 & this.bitField0) == 0x10) {
            codedOutputStream.a(7, this.name);
        }
        if ((0x20 & this.bitField0) == 0x20) {
            codedOutputStream.a(8, this.starred);
        }
        if ((0x40 & this.bitField0) == 0x40) {
            codedOutputStream.a(9, this.verified);
        }
        this.m.a(codedOutputStream);
    }
}

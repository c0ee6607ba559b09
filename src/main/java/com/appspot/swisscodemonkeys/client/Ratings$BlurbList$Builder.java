/*
 * Mutates a Ratings$BlurbList through the library's copy-on-write builder. Each setter first calls
 * copyOnWrite so that a shared or already built message is copied, then writes the field on the
 * copy and sets its presence bit so that writeTo includes it. The string and origin setters reject
 * null with a NullPointerException, while setPosition and setFlag accept any value. Each method
 * returns this for chaining.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class Ratings$BlurbList$Builder extends Builder implements Ratings$BlurbListOrBuilder
{
    private Ratings$BlurbList$Builder() {
        super(Ratings$BlurbList.DEFAULT_INSTANCE);
    }
    
    /**
     * This package-visible constructor is the one the message's NEW_BUILDER case calls; the byte
     * argument is ignored.
     */
    Ratings$BlurbList$Builder(final byte b) {
        this();
    }
    
    public final Ratings$BlurbList$Builder setPosition(final int n) {
        this.copyOnWrite();
        final Ratings$BlurbList blurbList = (Ratings$BlurbList)super.instance;
        blurbList.bitField0 |= 0x4;
        blurbList.position = n;
        return this;
    }
    
    public final Ratings$BlurbList$Builder addAllBlurbs(final Iterable iterable) {
        this.copyOnWrite();
        final Ratings$BlurbList blurbList = (Ratings$BlurbList)super.instance;
        // A list shared from a built or default message is immutable, so it is first replaced by a
        // mutable copy with capacity 10 when empty and double the size otherwise; 3 blurbs, for
        // example, get room for 6.
        if (!blurbList.blurbs.isModifiable()) {
            blurbList.blurbs = blurbList.blurbs.mutableCopyWithCapacity(blurbList.blurbs.size() == 0 ? 10 : blurbList.blurbs.size() * 2);
        }
        addAll(iterable, blurbList.blurbs);
        return this;
    }
    
    public final Ratings$BlurbList$Builder setName(final String s) {
        this.copyOnWrite();
        final Ratings$BlurbList blurbList = (Ratings$BlurbList)super.instance;
        if (s == null) {
            throw new NullPointerException();
        }
        blurbList.bitField0 |= 0x1;
        blurbList.name = s;
        return this;
    }
    
    public final Ratings$BlurbList$Builder setFlag(final boolean b) {
        this.copyOnWrite();
        final Ratings$BlurbList blurbList = (Ratings$BlurbList)super.instance;
        blurbList.bitField0 |= 0x8;
        blurbList.flag = b;
        return this;
    }
    
    public final Ratings$BlurbList$Builder setDescription(final String s) {
        this.copyOnWrite();
        final Ratings$BlurbList blurbList = (Ratings$BlurbList)super.instance;
        if (s == null) {
            throw new NullPointerException();
        }
        blurbList.bitField0 |= 0x10;
        blurbList.description = s;
        return this;
    }

    public final Ratings$BlurbList$Builder setOrigin(final Ratings$EventOrigin origin) {
        this.copyOnWrite();
        Ratings$BlurbList.setOrigin((Ratings$BlurbList)super.instance, origin);
        return this;
    }
}

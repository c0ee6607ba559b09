package com.zalnonex.mediation.proto;

import com.google.protobuf.y;

import scm.promo.proto.PromotedAppsProto$AdId;

/**
 * Builder for AdRequest; every setter first calls e() to copy the shared instance before it
 * writes.
 */
public final class AdRequestBuilder extends y implements AdRequestOrBuilder {
    private AdRequestBuilder() {
        super(AdRequest.defaultInstance);
    }

    AdRequestBuilder(byte b) {
        this();
    }

    public final AdRequestBuilder setAppId(PromotedAppsProto$AdId adId) {
        e();
        // Null is rejected after the copy, so a failed call still leaves the builder copied but
        // unchanged.
        if (adId == null) {
            throw new NullPointerException();
        }
        ((AdRequest) this.a).appId = adId;
        ((AdRequest) this.a).bitField0 |= 8;
        return this;
    }

    public final AdRequestBuilder setDescription(String str) {
        e();
        if (str == null) {
            throw new NullPointerException();
        }
        ((AdRequest) this.a).bitField0 |= 4;
        ((AdRequest) this.a).description = str;
        return this;
    }

    /**
     * Stores the built source without a null check of its own.
     */
    public final AdRequestBuilder setSource(AdSourceBuilder adSourceBuilder) {
        e();
        ((AdRequest) this.a).source = (AdSource) adSourceBuilder.g();
        ((AdRequest) this.a).bitField0 |= 1;
        return this;
    }
}

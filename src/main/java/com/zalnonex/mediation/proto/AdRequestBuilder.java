/*
 * Builds AdRequest messages. Each setter sets the field's presence bit so that the field is
 * serialized.
 */
package com.zalnonex.mediation.proto;

import com.google.protobuf.GeneratedMessageLite;

import scm.promo.proto.PromotedAppsProto;

public final class AdRequestBuilder extends GeneratedMessageLite.Builder implements AdRequestOrBuilder {
    private AdRequestBuilder() {
        super(AdRequest.defaultInstance);
    }

    AdRequestBuilder(byte b) {
        this();
    }

    public final AdRequestBuilder setAppId(PromotedAppsProto.AdId adId) {
        // copyOnWrite runs before the null check, so even a null argument leaves the builder on
        // its own copy before the NullPointerException.
        copyOnWrite();
        if (adId == null) {
            throw new NullPointerException();
        }
        ((AdRequest) instance).appId = adId;
        ((AdRequest) instance).bitField0 |= 8;
        // Returning this allows setter calls to be chained.
        return this;
    }

    public final AdRequestBuilder setDescription(String str) {
        copyOnWrite();
        if (str == null) {
            throw new NullPointerException();
        }
        ((AdRequest) instance).bitField0 |= 4;
        ((AdRequest) instance).description = str;
        return this;
    }

    public final AdRequestBuilder setSource(AdSourceBuilder adSourceBuilder) {
        // The passed builder is built immediately, and a null builder throws NullPointerException.
        copyOnWrite();
        ((AdRequest) instance).source = (AdSource) adSourceBuilder.build();
        ((AdRequest) instance).bitField0 |= 1;
        return this;
    }
}

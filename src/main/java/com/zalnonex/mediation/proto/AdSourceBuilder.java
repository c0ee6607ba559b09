package com.zalnonex.mediation.proto;

import com.google.protobuf.y;

import scm.promo.proto.ProtoMessage;

/**
 * Builder for AdSource; e() copies the shared instance before any write.
 */
public final class AdSourceBuilder extends y implements AdSourceOrBuilder {
    private AdSourceBuilder() {
        super(AdSource.defaultInstance);
    }

    AdSourceBuilder(byte b) {
        this();
    }

    public final AdSourceBuilder setSource(ProtoMessage message) {
        e();
        // Null is rejected; the presence bit is set only after the field is stored.
        if (message == null) {
            throw new NullPointerException();
        }
        ((AdSource) this.a).source = message;
        ((AdSource) this.a).bitField0 |= 1;
        return this;
    }
}

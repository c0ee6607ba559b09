/*
 * Builds AdSource messages. setSource stores the sub-message and sets its presence bit.
 */
package com.zalnonex.mediation.proto;

import com.google.protobuf.GeneratedMessageLite;

import scm.promo.proto.ProtoMessage;

public final class AdSourceBuilder extends GeneratedMessageLite.Builder implements AdSourceOrBuilder {
    private AdSourceBuilder() {
        super(AdSource.defaultInstance);
    }

    AdSourceBuilder(byte b) {
        this();
    }

    public final AdSourceBuilder setSource(ProtoMessage message) {
        // The builder switches to its own copy before the null check, so a null argument throws
        // only after that copy exists.
        copyOnWrite();
        if (message == null) {
            throw new NullPointerException();
        }
        ((AdSource) instance).source = message;
        ((AdSource) instance).bitField0 |= 1;
        return this;
    }
}

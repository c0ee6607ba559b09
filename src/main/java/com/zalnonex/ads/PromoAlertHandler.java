package com.zalnonex.ads;

import appbrain.internal.au;

import scm.promo.proto.PromotedAppsProto;

final class PromoAlertHandler extends au {
    final PromoConfig config;

    PromoAlertHandler(PromoConfig config, String tag) {
        super(tag);
        this.config = config;
    }

    @Override
    protected final boolean a(PromotedAppsProto.SDKAppAlert alert) {
        return true;
    }

    @Override
    public final void a(PromotedAppsProto.SDKAppAlert alert, boolean clicked) {
    }
}

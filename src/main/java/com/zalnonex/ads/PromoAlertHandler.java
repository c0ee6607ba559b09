/*
 * Alert handler passed to the overlay manager for promotion overlays.
 */
package com.zalnonex.ads;

import appbrain.internal.AppAlertHandler;

import scm.promo.proto.PromotedAppsProto;

final class PromoAlertHandler extends AppAlertHandler {
    final PromoConfig config;

    PromoAlertHandler(PromoConfig config, String tag) {
        super(tag);
        this.config = config;
    }

    @Override
    protected final boolean canHandle(PromotedAppsProto.SDKAppAlert alert) {
        // Accepts every alert.
        return true;
    }

    @Override
    public final void onAlertClosed(PromotedAppsProto.SDKAppAlert alert, boolean clicked) {
    }
}

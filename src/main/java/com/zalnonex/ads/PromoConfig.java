/*
 * Parsed promotion settings: the promoted apps, the selection mode and a lazily cached alert
 * handler.
 */
package com.zalnonex.ads;

import appbrain.internal.AppAlertHandler;

import com.zalnonex.ads.AppPromotionSettings.SelectionMode;

import java.util.ArrayList;
import java.util.List;

public final class PromoConfig {
    public final List<PromoApp> apps = new ArrayList<PromoApp>();
    public SelectionMode selectionMode = SelectionMode.SEQUENTIAL;
    /**
     * Set on first overlay click by PromoClickHandler and reused afterwards.
     */
    AppAlertHandler alertHandler;

    PromoConfig() {
    }
}

/*
 * Wraps an AppBrain InterstitialBuilder as an InterstitialData and starts preloading in the
 * constructor. show either goes through the builder's preloader with the offer-wall settings or
 * calls the builder's own show. When show returns false it calls onClosed, so the callback still
 * fires.
 */
package com.zalnonex.ads;

import android.content.Context;

import appbrain.internal.InterstitialPreloader;
import appbrain.internal.ContextHelper;
import appbrain.internal.OfferWallSettings;
import appbrain.internal.OfferWallSettingsHolder;

import com.appbrain.AdId;
import com.appbrain.InterstitialBuilder;
import com.zalnonex.ads.InterstitialHandler.InterstitialLocation;

final class AppBrainInterstitial extends InterstitialData {
    private final InterstitialBuilder ad;
    private final Context context;
    private final boolean preload;

    AppBrainInterstitial(Context context, InterstitialLocation location, boolean preload,
                         com.appbrain.AdId adId) {
        super(location);
        this.context = context;
        this.preload = preload;
        AppBrainListener adListener = new AppBrainListener(this);
        ad = com.appbrain.InterstitialBuilder.create()
                .setAnalyticsId("i_creator")
                .setListener(adListener);
        // An explicit AdId wins; without one, EXIT gets AdId.EXIT and IN_APP keeps the builder's
        // default.
        if (adId != null) {
            ad.setAdId(adId);
        } else if (location == InterstitialLocation.EXIT) {
            ad.setAdId(com.appbrain.AdId.EXIT);
        }
        load();
    }

    @Override
    protected final void show() {
        boolean result;
        if (preload) {
            InterstitialPreloader preloader = ad.getPreloader();
            // getInstance is called only for its side effect before the static settings are read
            // on the next line.
            OfferWallSettingsHolder.getInstance();
            result = preloader.showInterstitial(context, OfferWallSettings.getOfferWallSettings(), ContextHelper.getDefaultDevRatio(), null);
        } else {
            result = ad.show(context);
        }
        // A false result means nothing appeared, so onClosed runs the callback and, with
        // retryOnError, resets for the next ad.
        if (!result) {
            // call onClosed so that the interstitial data can trigger a reset
            onClosed();
        }
    }

    @Override
    protected final void load() {
        // The same builder is reused for every reload.
        ad.preload(context);
    }
}

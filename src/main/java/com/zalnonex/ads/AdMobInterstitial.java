/*
 * Wraps an AdMob InterstitialAd as an InterstitialData. The constructor starts loading at once,
 * and an AdMobListener reports load, failure and close back into the base class's state machine.
 */
package com.zalnonex.ads;

import android.app.Activity;

import com.zalnonex.ads.InterstitialHandler.InterstitialLocation;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

final class AdMobInterstitial extends InterstitialData {
    /**
     * One listener is shared by every ad this object creates, so callbacks from reloads reach the
     * same owner.
     */
    private final AdListener listener = new AdMobListener(this);

    private Activity activity;
    private String adUnitId;
    private InterstitialAd ad;

    AdMobInterstitial(Activity activity, String adUnitId, final InterstitialLocation location) {
        super(location);
        this.activity = activity;
        this.adUnitId = adUnitId;
        load();
    }

    @Override
    protected final void show() {
        ad.show();
    }

    @Override
    protected final void load() {
        // Each load builds a fresh InterstitialAd, because reset calls load again after the
        // previous ad was shown or failed.
        ad = new InterstitialAd(activity);
        ad.setAdUnitId(adUnitId);
        ad.setAdListener(this.listener);
        ad.loadAd(new AdRequest.Builder().build());
    }
}

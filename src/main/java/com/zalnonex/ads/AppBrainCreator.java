/*
 * Creates AppBrain interstitials for a location, with a fixed AdId or the location default.
 * InterstitialHandler passes true for the flag on "appbrain/maybe" config strings and false for
 * "appbrain/always".
 */
package com.zalnonex.ads;

import android.app.Activity;

import cmn.Assertions;

import com.appbrain.AdId;
import com.zalnonex.ads.InterstitialHandler.InterstitialLocation;

public class AppBrainCreator implements InterstitialCreator {
    static final String TAG = "d";
    /**
     * Becomes AppBrainInterstitial's preload flag, which selects the preloader show path.
     */
    private final boolean interstitialsEnabled;
    private final AdId adId;

    /**
     * adId may be null, in which case the default for the InterstitialLocation is used (see
     * AppBrainInterstitial constructor).
     */
    public AppBrainCreator(boolean interstitialsEnabled, AdId adId) {
        // Accepts a null id or an AdId whose isInterstitial field is true.
        Assertions.check(adId == null || adId.isInterstitial, "Not an interstitial adId: %s", adId);
        this.interstitialsEnabled = interstitialsEnabled;
        this.adId = adId;
    }

    @Override
    public final InterstitialData create(Activity activity, InterstitialLocation location) {
        return new AppBrainInterstitial(activity, location, interstitialsEnabled, adId);
    }
}

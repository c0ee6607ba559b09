/*
 * Builds an AdMob interstitial for a location from one fixed ad unit ID, given as text such as
 * "ca-app-pub-xxx/yyy".
 */
package com.zalnonex.ads;

import android.app.Activity;
import android.text.TextUtils;

import cmn.Assertions;

import com.zalnonex.ads.InterstitialHandler.InterstitialLocation;

public class AdMobCreator implements InterstitialCreator {
    static final String TAG = "a";
    private final String adUnitId;

    /**
     * adUnitId like "ca-app-pub-xxx/yyy"
     */
    public AdMobCreator(final String adUnitId) {
        this.adUnitId = adUnitId;
        Assertions.check(!TextUtils.isEmpty(adUnitId), "Provide ad unit ID");
    }

    @Override
    public final InterstitialData create(Activity activity, InterstitialLocation location) {
        // With an empty ID this returns null, which InterstitialHandler treats as no interstitial.
        if (TextUtils.isEmpty(adUnitId)) {
            return null;
        }
        return new AdMobInterstitial(activity, adUnitId, location);
    }
}

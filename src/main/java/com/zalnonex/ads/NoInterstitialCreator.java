/*
 * Hands InterstitialHandler a NoInterstitial for any location, which is ready at once and closes
 * as soon as it is shown.
 */
package com.zalnonex.ads;

import android.app.Activity;

import com.zalnonex.ads.InterstitialHandler.InterstitialLocation;

final class NoInterstitialCreator implements InterstitialCreator {
    @Override
    public final InterstitialData create(Activity activity, InterstitialLocation location) {
        return new NoInterstitial(this, location);
    }
}

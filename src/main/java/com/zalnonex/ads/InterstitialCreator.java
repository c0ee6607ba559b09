package com.zalnonex.ads;

import android.app.Activity;

import com.zalnonex.ads.InterstitialHandler.InterstitialLocation;

/**
 * Creates interstitials of one type for InterstitialHandler.
 */
public interface InterstitialCreator {

    /**
     * Creates an InterstitialData instance for the given location.
     *
     * @param activity The activity context in non-finishing state.
     * @param location The location for configuration purposes.
     * @return The InterstitialData object or null, in which case no interstitial should be shown.
     */
    InterstitialData create(Activity activity, InterstitialLocation location);
}

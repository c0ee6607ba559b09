package com.zalnonex.ads;

/**
 * Called when an interstitial is closed or could not be shown.
 */
public interface InterstitialCallback {

    /**
     * Called once no interstitial will be shown, or after a shown one is closed or fails.
     */
    void onFinished();
}

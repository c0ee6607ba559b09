/*
 * Forwards AppBrain interstitial events to the owning AppBrainInterstitial: ready to onLoaded,
 * failure to onFailed and dismissal to onClosed.
 */
package com.zalnonex.ads;

import com.appbrain.InterstitialListener;

final class AppBrainListener implements InterstitialListener {
    final AppBrainInterstitial owner;

    AppBrainListener(AppBrainInterstitial owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdReady() {
        owner.onLoaded();
    }

    @Override
    public final void onAdFailed(InterstitialListener.InterstitialError error) {
        owner.onFailed();
    }

    @Override
    public final void onDismissed(boolean b) {
        owner.onClosed();
    }

    /**
     * Presentation and clicks do not change the interstitial state.
     */
    @Override
    public final void onPresented() {
    }

    @Override
    public final void onClick() {
    }
}

package com.zalnonex.ads;

import com.zalnonex.ads.InterstitialHandler.InterstitialLocation;

/**
 * Placeholder used for "none". It is READY at once and "closes" as soon as it is shown.
 */
final class NoInterstitial extends InterstitialData {
    final NoInterstitialCreator creator;

    NoInterstitial(NoInterstitialCreator creator, InterstitialLocation location) {
        super(location);
        this.creator = creator;
        // Trigger the loading -> ready state switch.
        onLoaded();
    }

    @Override
    protected final void show() {
        // Trigger the shown -> closed state switch.
        onClosed();
    }

    @Override
    protected final void load() {
        // Trigger the loading -> ready state switch.
        onLoaded();
    }
}

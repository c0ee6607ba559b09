/*
 * Forwards AdMob ad events to the owning AdMobInterstitial's onClosed, onFailed and onLoaded.
 */
package com.zalnonex.ads;

import com.google.android.gms.ads.AdListener;

final class AdMobListener extends AdListener {
    final AdMobInterstitial owner;

    AdMobListener(final AdMobInterstitial owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClosed() {
        owner.onClosed();
    }

    @Override
    public final void onAdFailedToLoad(final int errorCode) {
        owner.onFailed();
    }

    @Override
    public final void onAdLoaded() {
        owner.onLoaded();
    }
}

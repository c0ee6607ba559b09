package com.zalnonex.ads;

import com.appbrain.InterstitialListener;

final class AppBrainListener implements InterstitialListener {
    final AppBrainInterstitial owner;

    AppBrainListener(AppBrainInterstitial owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        owner.onLoaded();
    }

    @Override
    public final void a(InterstitialListener.InterstitialError error) {
        owner.onFailed();
    }

    @Override
    public final void a(boolean b) {
        owner.onClosed();
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }
}

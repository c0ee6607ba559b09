package com.zalnonex.ads;

import android.content.Context;

import appbrain.internal.InterstitialPreloader;
import appbrain.internal.bv;
import appbrain.internal.gj;
import appbrain.internal.gk;

import com.appbrain.AdId;
import com.appbrain.w;
import com.zalnonex.ads.InterstitialHandler.InterstitialLocation;

final class AppBrainInterstitial extends InterstitialData {
    private final w ad;
    private final Context context;
    private final boolean preload;

    AppBrainInterstitial(Context context, InterstitialLocation location, boolean preload,
                         com.appbrain.AdId adId) {
        super(location);
        this.context = context;
        this.preload = preload;
        AppBrainListener adListener = new AppBrainListener(this);
        ad = com.appbrain.w.a()
                .a("i_creator")
                .a(adListener);
        if (adId != null) {
            ad.a(adId);
        } else if (location == InterstitialLocation.EXIT) {
            ad.a(com.appbrain.AdId.e);
        }
        load();
    }

    @Override
    protected final void show() {
        boolean result;
        if (preload) {
            InterstitialPreloader preloader = (InterstitialPreloader) ad.b.a();
            gk.a();
            result = preloader.a(context, gj.b(), bv.a(), null);
        } else {
            result = ad.b(context);
        }
        if (!result) {
            // call onClosed so that the interstitial data can trigger a reset
            onClosed();
        }
    }

    @Override
    protected final void load() {
        ad.a(context);
    }
}

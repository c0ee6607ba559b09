package com.appbrain;

import android.content.Context;

import appbrain.internal.ContextHelper;
import appbrain.internal.InterstitialOptions;
import appbrain.internal.InterstitialPreloader;
import appbrain.internal.OfferWallSettings;

/**
 * Builds an interstitial: set its options, preload it and show it at a chosen point. The options
 * are taken when the preloader is first needed.
 */
public class InterstitialBuilder {
  private final AdOptions options = new AdOptions();
  /**
   * Passed to the preloader when it is created; a later setListener does not reach an existing
   * preloader.
   */
  private InterstitialListener listener;
  private InterstitialPreloader preloader;

  public static InterstitialBuilder create() {
    return new InterstitialBuilder();
  }

  public InterstitialBuilder setAnalyticsId(String analyticsId) {
    options.setAnalyticsId(analyticsId);
    return this;
  }

  public InterstitialBuilder setListener(InterstitialListener listener) {
    this.listener = listener;
    return this;
  }

  public InterstitialBuilder setAdId(AdId adId) {
    options.adId = adId;
    return this;
  }

  /** The preloader behind this builder, created on first use. */
  public synchronized InterstitialPreloader getPreloader() {
    if (preloader == null) {
      preloader = new InterstitialPreloader(new InterstitialOptions(options),
          OfferWallSettings.getDefaultSettings(), listener, null, true);
    }
    return preloader;
  }

  public InterstitialBuilder preload(Context context) {
    getPreloader().preloadFrom(context);
    return this;
  }

  /** Returns whether the interstitial is shown. */
  public boolean show(Context context) {
    // Without an earlier preload this creates the preloader now, so the ad starts loading only at
    // this call.
    return getPreloader().showInterstitial(context, null, ContextHelper.getDefaultDevRatio(), null);
  }
}

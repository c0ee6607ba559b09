/*
 * Lets the mediation waterfall drive the SDK's interstitial through InterstitialPreloader.
 * requestInterstitialAd builds the options from the server parameters, wraps the adapter listener
 * in an InterstitialListener that forwards ready, failure, open, click and close, and starts
 * preloading. showInterstitial then shows it with the saved context. requestInterstitialAd must
 * run first, and onDestroy drops the preloader.
 */
package com.appbrain.mediation;

import android.content.Context;

import appbrain.internal.ContextHelper;
import appbrain.internal.InterstitialOptions;
import appbrain.internal.InterstitialPreloader;
import appbrain.internal.OfferWallSettings;
import appbrain.internal.mediation.AdIdCache;
import appbrain.internal.mediation.MediationError;

import com.appbrain.AdId;
import com.appbrain.AdOptions;
import com.appbrain.InterstitialListener;

/**
 * The SDK's own interstitial as a network of the waterfall. The server parameters hold the ad id
 * it loads for (empty for the default); it never mediates again.
 */
public final class AppBrainAppBrainInterstitialAdapter implements AppBrainInterstitialAdapter {

  private Context context;
  private InterstitialPreloader preloader;

  @Override
  public void requestInterstitialAd(Context context, String serverParams,
      final InterstitialAdapterListener listener) {
    // Kept for showInterstitial, which takes no context of its own, so a show uses the context of
    // the latest request.
    this.context = context;
    AdOptions options = new AdOptions();
    AdId adId = serverParams == null ? null : AdId.parse(serverParams);
    // An id found in AdIdCache is a mediated id, so it is left unset here rather than handed to
    // the preloader, which would start another waterfall.
    if (!AdIdCache.getInstance().containsAdId(adId)) {
      options.adId = adId;
    }
    preloader = new InterstitialPreloader(new InterstitialOptions(options),
        OfferWallSettings.getDefaultSettings(), new InterstitialListener() {
          @Override
          public void onAdReady() {
            listener.onLoaded();
          }

          @Override
          public void onAdFailed(InterstitialError error) {
            // Only NO_FILL maps to MediationError.NO_FILL; the one other value, ERROR, reports
            // MediationError.ERROR.
            listener.onLoadFailed(error == InterstitialError.NO_FILL
                ? MediationError.NO_FILL : MediationError.ERROR);
          }

          @Override
          public void onPresented() {
            listener.onOpened();
          }

          @Override
          public void onClick() {
            listener.onClicked();
          }

          @Override
          public void onDismissed(boolean clicked) {
            // The flag is ignored; clicks reach the mediation through onClick instead.
            listener.onClosed();
          }
        }, null, false);
    preloader.preloadFrom(context);
  }

  @Override
  public boolean showInterstitial() {
    // False before any request and after onDestroy, while preloader is null.
    return preloader != null && preloader.showInterstitial(context, null,
        ContextHelper.getDefaultDevRatio(), null);
  }

  @Override
  public void onDestroy() {
    preloader = null;
  }
}

package com.appbrain.mediation;

import android.content.Context;

/**
 * A network's interstitial, as the mediation waterfall drives it.
 */
public interface AppBrainInterstitialAdapter {

  /** Starts loading with the network's server parameters; the result arrives through the listener. */
  void requestInterstitialAd(Context context, String serverParams,
      InterstitialAdapterListener listener);

  /** Shows the loaded interstitial; false when it could not be shown. */
  boolean showInterstitial();

  /**
   * After this the SDK's own adapter returns false from showInterstitial.
   */
  void onDestroy();
}

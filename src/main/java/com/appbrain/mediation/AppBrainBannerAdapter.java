package com.appbrain.mediation;

import android.content.Context;
import android.view.View;

/**
 * A network's banner, as the mediation waterfall drives it.
 */
public interface AppBrainBannerAdapter {

  /**
   * Starts loading with the network's server parameters; false when the load did not start. The
   * result arrives through the listener.
   */
  boolean loadBanner(Context context, String serverParams, BannerAdapterListener listener);

  /** The banner's view, once loaded. */
  View getView();

  void onPause();

  void onResume();

  /**
   * The SDK's own adapter drops its banner here, so getView returns null afterwards.
   */
  void onDestroy();
}

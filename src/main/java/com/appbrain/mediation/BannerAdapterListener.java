package com.appbrain.mediation;

import appbrain.internal.mediation.MediationError;

/**
 * What a banner adapter reports back to the mediation.
 */
public interface BannerAdapterListener {

  /**
   * The SDK's banner adapter calls this at most once, on its first child view.
   */
  void onLoaded();

  void onLoadFailed(MediationError error);

  void onClicked();
}

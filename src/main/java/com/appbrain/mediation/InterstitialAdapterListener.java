package com.appbrain.mediation;

import appbrain.internal.mediation.MediationError;

/**
 * What an interstitial adapter reports back to the mediation. A failure to open is reported as
 * onLoadFailed while the interstitial is opening.
 */
public interface InterstitialAdapterListener {

  void onLoaded();

  void onLoadFailed(MediationError error);

  void onOpened();

  /**
   * The SDK's adapter sends this on every dismissal, clicked or not.
   */
  void onClosed();

  void onClicked();
}

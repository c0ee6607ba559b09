package com.appbrain;

/**
 * Receives the events of one interstitial.
 */
public interface InterstitialListener {
  /**
   * The mediation adapter maps NO_FILL to MediationError.NO_FILL and any other value to ERROR.
   */
  enum InterstitialError {
    NO_FILL, ERROR
  }

  void onAdReady();

  void onAdFailed(InterstitialError error);

  void onDismissed(boolean dismissed);

  void onPresented();

  void onClick();
}

package appbrain.internal;

/**
 * Receives what the page of an ad screen asks for through its JavaScript interface.
 */
interface ScreenListener {
  /**
   * The page's calls are handled by the ad screen that gave the listener.
   */
  void onAdClicked();

  void onClose();

  void onShowOfferWall();
}

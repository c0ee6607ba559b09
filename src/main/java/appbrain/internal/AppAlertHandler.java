package appbrain.internal;

import scm.promo.proto.PromotedAppsProto;

/**
 * Handler for card events.
 */
public abstract class AppAlertHandler {
  // Key under which this handler is registered in AppAlertManager.
  final String tag;

  /**
   * Creates a new AlertHandler with the given tag.
   */
  protected AppAlertHandler(String tag) {
    // Used as the key in the handler map; a second handler with the same tag replaces the first.
    this.tag = tag;
  }

  /**
   * Returns whether this handler can handle the given alert.
   *
   * @param alert The alert to check.
   */
  protected abstract boolean canHandle(PromotedAppsProto.SDKAppAlert alert);

  /**
   * Called when an alert is closed.
   *
   * @param alert The alert that was closed
   * @param wasClicked true if the card was clicked.
   */
  protected abstract void onAlertClosed(PromotedAppsProto.SDKAppAlert alert, boolean wasClicked);
}

/*
 * Carries one offer click from the JavaScript interface. Outside the STARTING state it marks the
 * click, tracks it and increments "ow_click". In every state it then notifies the listener and
 * passes the redirect to OfferWallUtil.handleClick.
 */
package appbrain.internal;

final class OfferClickHandler implements Runnable {
  final AdJavaScriptInterface owner;
  final String clickId;
  final String offerId;
  final String clickUrl;
  final String redirectUrl;
  final int position;

  OfferClickHandler(AdJavaScriptInterface owner, String clickId, String offerId, String clickUrl, String redirectUrl,
      int position) {
    this.owner = owner;
    this.clickId = clickId;
    this.offerId = offerId;
    this.clickUrl = clickUrl;
    this.redirectUrl = redirectUrl;
    this.position = position;
  }

  @Override
  public final void run() {
    boolean handleTracking = owner.state != AdJavaScriptInterface.State.STARTING;
    if (handleTracking) {
      DebugLog.log("Handling tracking");
      owner.markClicked();
      AppEventTracker.getInstance().trackClick(clickId, offerId, clickUrl);
      Prefs.getInstance();
      Settings2.increment("ow_click");
    }
    owner.listener.onAdClicked();
    // ClickInfo records whether tracking was done here, with the click details and list position.
    OfferWallUtil.handleClick(owner.context, redirectUrl, new OfferWallUtil.ClickInfo(handleTracking, clickId, offerId, clickUrl, position));
  }
}

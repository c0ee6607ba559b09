/*
 * Routes screen callbacks: a click is reported as an AD_CLICKED event for the host's ad id, close
 * goes to the owner, and showOfferWall is reported as an error.
 */
package appbrain.internal;

import cmn.ErrorReporter;

final class AdClickListener implements ScreenListener {
  final StringUtils owner;

  AdClickListener(StringUtils owner) {
    this.owner = owner;
  }

  @Override
  public final void onAdClicked() {
    AppBrainScreenEvents.reportEvent(AdPresenter.getAdId(owner.host), AppBrainScreenEvents.EventType.AD_CLICKED);
  }

  @Override
  public final void onClose() {
    owner.close();
  }

  @Override
  public final void onShowOfferWall() {
    ErrorReporter.report("AdJavaScriptInterface.showOfferWall() called from offerwall");
  }
}

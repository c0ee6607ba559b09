/*
 * Adapts ScreenListener callbacks to an InterstitialLayout: clicks are reported as AD_CLICKED
 * events under the host's ad id, close requests close the layout, and offer-wall requests dismiss
 * its panel.
 */
package appbrain.internal;

final class InterstitialEventForwarder implements ScreenListener {
  final InterstitialLayout layout;

  InterstitialEventForwarder(InterstitialLayout info) {
    this.layout = info;
  }

  @Override
  public final void onAdClicked() {
    AppBrainScreenEvents.reportEvent(AdPresenter.getAdId(this.layout.host), AppBrainScreenEvents.EventType.AD_CLICKED);
  }

  @Override
  public final void onClose() {
    this.layout.close();
  }

  @Override
  public final void onShowOfferWall() {
    InterstitialLayout y = this.layout;
    InterstitialLayout.dismissPanel(y);
  }
}

package appbrain.internal;

/**
 * Maps screen callbacks onto the layout: clicks are reported with the ad's id, while close and
 * dismiss delegate.
 */
final class InterstitialEventForwarder implements ScreenListener {
  final InterstitialLayout layout;

  InterstitialEventForwarder(InterstitialLayout info) {
    this.layout = info;
  }

  @Override
  public final void onAdClicked() {
    AppBrainScreenEvents.reportEvent(AdIdProvider.getAdId(this.layout.ad), AppBrainScreenEvents$EventType.AD_CLICKED);
  }

  @Override
  public final void onClose() {
    this.layout.close();
  }

  @Override
  public final void onDismiss() {
    InterstitialLayout y = this.layout;
    InterstitialLayout.dismissPanel(y);
  }
}

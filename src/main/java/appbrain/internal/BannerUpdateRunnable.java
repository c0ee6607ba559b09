/*
 * Deferred step posted by BannerController.resize(): it re-reads the host size, then tries to
 * record the impression.
 */
package appbrain.internal;

final class BannerUpdateRunnable implements Runnable {
  final BannerController banner;

  BannerUpdateRunnable(BannerController bc) {
    banner = bc;
  }

  @Override
  public final void run() {
    banner.checkSizeChanged();
    banner.trackImpression();
  }
}

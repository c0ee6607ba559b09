/*
 * Hides the loading view when OfferWallChromeClient sees enough page progress.
 */
package appbrain.internal;

final class HideLoadingRunnable implements Runnable {
  final OfferWallChromeClient owner;

  HideLoadingRunnable(OfferWallChromeClient owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    StringUtils.hideLoadingView(owner.owner);
  }
}

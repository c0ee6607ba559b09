/*
 * Posted 2500 ms after OfferWallUrlTask starts the page load, it hides the loading view whatever
 * the progress.
 */
package appbrain.internal;

final class HideLoadingTask implements Runnable {
  final OfferWallUrlTask task;

  HideLoadingTask(OfferWallUrlTask task) {
    this.task = task;
  }

  @Override
  public final void run() {
    DebugLog.log("Hide loading view because 2500 expired");
    StringUtils.hideLoadingView(task.owner);
  }
}

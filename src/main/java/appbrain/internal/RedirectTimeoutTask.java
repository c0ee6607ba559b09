package appbrain.internal;

import android.view.View;

/**
 * Runs when a scheduled page timeout expires; timeoutMs is used only in the log message.
 */
final class RedirectTimeoutTask implements Runnable {
  final OfferWallView owner;
  final String url;
  final long timeoutMs;

  RedirectTimeoutTask(OfferWallView owner, String url, long timeoutMs) {
    this.owner = owner;
    this.url = url;
    this.timeoutMs = timeoutMs;
  }

  @Override
  public void run() {
    boolean errorShowing = owner.errorView.getVisibility() == View.VISIBLE;
    if (!ContextHelper.isInternal()) {
      owner.errorView.setVisibility(View.VISIBLE);
    }
    // The screen is closed only if it is not already done, no error was showing before the
    // timeout, and the URL is judged invalid.
    if (!owner.isDone()
        && !errorShowing
        && OfferWallUtil.isInvalidUrl(owner.getHostActivity(), url, owner.redirectConfig)) {
      DebugLog.log("Handling invalid URL " + url + ", closing redirect screen after " + timeoutMs);
      owner.finish();
    }
  }
}

/*
 * WebChromeClient for the offer wall page: console messages and alerts are logged and consumed,
 * and progress above a settings threshold hides the loading view.
 */
package appbrain.internal;

import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cmn.ActivityUtils;

final class OfferWallChromeClient extends WebChromeClient {
  final StringUtils owner;
  private int hideProgressThreshold;

  OfferWallChromeClient(StringUtils owner) {
    this.owner = owner;
    Prefs.getInstance();
    // Threshold from setting "ophs", 20 if unset; e.g. with 20, progress 21 hides the view and 20
    // does not.
    hideProgressThreshold = Settings2.getInt("ophs", 20);
  }


  @Override
  public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
    DebugLog.log("JS console message: " + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + " - " + consoleMessage.message());
    return true;
  }

  @Override
  public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
    DebugLog.log("JS alert: " + message);
    // Confirming at once lets the page continue, since no dialog is shown and true marks the alert
    // as handled.
    result.confirm();
    return true;
  }

  @Override
  public final void onProgressChanged(WebView view, int newProgress) {
    if (newProgress > hideProgressThreshold) {
      DebugLog.log("Hide loading view with progress " + newProgress);
      ActivityUtils.runOnUiThread(new HideLoadingRunnable(this));
    }
    super.onProgressChanged(view, newProgress);
  }
}

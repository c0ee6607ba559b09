/*
 * Drives the offer wall web view's progress bar, error view and timeouts from page events. The
 * owning OfferWallView decides which URLs it intercepts.
 */
package appbrain.internal;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

final class OfferWallWebViewClient extends WebViewClient {
  final OfferWallView owner;
  final ProgressBar progressBar;

  OfferWallWebViewClient(OfferWallView owner, ProgressBar progressBar) {
    this.owner = owner;
    this.progressBar = progressBar;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    // When the owner has flagged an error, the progress bar is left as it is.
    if (!owner.hasError) {
      progressBar.setVisibility(View.GONE);
    }
    Prefs.load();
    // Every page start and finish schedules a timeout for that URL, read after Prefs.load(): 7500
    // ms by default on start and 5000 ms on finish.
    owner.scheduleTimeout(url, Settings2.getInt("rred_t", 5000));
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
    if (OfferWallUtil.isValidUrl(url)) {
      // Only valid URLs replace the remembered last URL.
      owner.lastUrl = url;
    }
    // When the owner handles the URL itself, the progress bar and error view are left unchanged.
    if (!owner.handleUrl(url)) {
      progressBar.setVisibility(View.VISIBLE);
      owner.errorView.setVisibility(View.GONE);
    }
    Prefs.load();
    owner.scheduleTimeout(url, Settings2.getInt("rload_t", 7500));
  }

  @Override
  public void onReceivedError(WebView view, int errorCode, String description,
      String failingUrl) {
    super.onReceivedError(view, errorCode, description, failingUrl);
    if (!ContextHelper.isInternal()) {
      DebugLog.log("Showing error view because of received error " + errorCode + " " + failingUrl);
      owner.errorView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    return owner.handleUrl(url);
  }
}

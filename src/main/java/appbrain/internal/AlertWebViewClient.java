/*
 * Steers the alert web view from its page events. A finished load either discards the manager or
 * marks it loaded and runs its pending show task. Load errors go to the manager, and navigation is
 * decided by the manager's handleUrl.
 */
package appbrain.internal;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cmn.ActivityUtils;

/** Web view client of the alert web view. */
final class AlertWebViewClient extends WebViewClient {
  final /* synthetic */ AppAlertWebViewManager manager;
  final /* synthetic */ Activity activity;

  AlertWebViewClient(AppAlertWebViewManager manager, Activity activity) {
    this.manager = manager;
    this.activity = activity;
  }

  @Override
  public final void onPageFinished(WebView view, String url) {
    if (manager.aborted || TextUtils.isEmpty(url) || ActivityUtils.isUnavailable(activity)) {
      // Nothing to show; drop the web view.
      AppAlertManager.activeWebViews.remove(manager);
      return;
    }
    AppAlertWebViewManager.onPageLoaded(manager);
    // The show task runs only when one is attached; without it the page stays loaded but is not
    // shown here.
    if (manager.showTask != null) {
      manager.showTask.run();
    }
  }

  @Override
  public final void onReceivedError(WebView view, int errorCode,
      String description, String failingUrl) {
    manager.onLoadError();
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url) {
    return manager.handleUrl(url);
  }
}

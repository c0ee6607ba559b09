package appbrain.internal;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import scm.promo.proto.PromotedAppsProto;

/**
 * Manages the interstitial alerts.
 */
public final class AppAlertManager {
  static Integer pendingAlertId;

  // Maps handler tags to the handler registered under that tag.
  static final Map<String, AppAlertHandler> handlersByTag = new HashMap<String, AppAlertHandler>();

  static final Set<AppAlertWebViewManager> activeWebViews = new HashSet<AppAlertWebViewManager>();

  // Schedules the alert to be shown once the main thread is idle.
  static void scheduleAlert(Activity activity, PromotedAppsProto.SDKAppAlert alert,
      AppAlertHandler handler) {
    // Below API 11 nothing is scheduled, since the fragment manager used later is missing there.
    if (Build.VERSION.SDK_INT < 11) {
      return;
    }
    Looper.myQueue().addIdleHandler(new AlertIdleHandler(activity, alert, handler));
  }

  static void reportClose(PromotedAppsProto.SDKAppAlert alert, String tag) {
    AppAlertHandler handler = handlersByTag.get(tag);
    if (handler != null) {
      // The close counts as clicked only when the pending id matches this alert's id; a null
      // pending id means not clicked.
      handler.onAlertClosed(alert,
          pendingAlertId != null && pendingAlertId.intValue() == alert.id);
      // Cleared after every close that finds a handler, so a later alert cannot reuse this result.
      pendingAlertId = null;
    }
  }

  static void showWebView(Activity activity, PromotedAppsProto.SDKAppAlert alert,
      AppAlertHandler handler) {
    // Registered before the duplicate checks, so the handler can be looked up by tag even when
    // nothing new is shown.
    handlersByTag.put(handler.tag, handler);
    // Don't show a new webview if there's already one showing from this activity.
    for (AppAlertWebViewManager wvm : activeWebViews) {
      if (wvm.getOwnerActivity() == activity) {
        return;
      }
    }
    // A fragment already under this tag means a web view is attached; none is added then.
    if (activity.getFragmentManager().findFragmentByTag("appbrain.internal.AppAlertWebViewManager") == null) {
      AppAlertWebViewManager wvm = new AppAlertWebViewManager(activity, alert, (byte) 0);
      activeWebViews.add(wvm);
      // Set before the load starts, so the page-finished callback can find the task to run.
      wvm.showTask =
          new AlertWebViewShowTask(activity, alert, handler, wvm);
      // Relayout the view if it has been created already.
      if (wvm.webView != null) {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        wvm.webView.layout(0, 0, r.width(), r.height());
      }
      AppAlertWebViewManager.loadPage(wvm);
    }
  }
}

/*
 * Runnable stored as a manager's show task and run by the web view client once the alert page has
 * loaded. It shows the loaded page through AppAlertWebViewManager.showLoaded, keyed by the
 * handler's tag.
 */
package appbrain.internal;

import android.app.Activity;

import scm.promo.proto.PromotedAppsProto;

/** Task to show the alert webview. */
final class AlertWebViewShowTask implements Runnable {
  final /* synthetic */ Activity activity;
  final /* synthetic */ PromotedAppsProto.SDKAppAlert alert;
  final /* synthetic */ AppAlertHandler handler;
  final /* synthetic */ AppAlertWebViewManager manager;

  AlertWebViewShowTask(Activity activity,
      PromotedAppsProto.SDKAppAlert alert,
      AppAlertHandler handler,
      AppAlertWebViewManager manager) {
    this.activity = activity;
    this.alert = alert;
    this.handler = handler;
    this.manager = manager;
  }

  @Override
  public final void run() {
    AppAlertWebViewManager.showLoaded(activity, alert, handler.tag, manager);
  }
}

/*
 * Waits until the message queue it is added to goes idle, then passes the activity, alert and
 * handler to AppAlertManager.showWebView to show the alert web view.
 */
package appbrain.internal;

import android.app.Activity;
import android.os.MessageQueue;

import scm.promo.proto.PromotedAppsProto;

final class AlertIdleHandler implements MessageQueue.IdleHandler {
  final /* synthetic */ Activity activity;
  final /* synthetic */ PromotedAppsProto.SDKAppAlert alert;
  final /* synthetic */ AppAlertHandler handler;

  AlertIdleHandler(Activity activity, PromotedAppsProto.SDKAppAlert alert,
      AppAlertHandler handler) {
    this.activity = activity;
    this.alert = alert;
    this.handler = handler;
  }

  @Override
  public final boolean queueIdle() {
    AppAlertManager.showWebView(activity, alert, handler);
    // Run only once.
    return false;
  }
}

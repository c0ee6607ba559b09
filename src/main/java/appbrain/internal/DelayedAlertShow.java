package appbrain.internal;

import android.app.Activity;

import scm.promo.proto.PromotedAppsProto;

/** Task that shows the alert unless the activity is finishing. */
final class DelayedAlertShow implements Runnable {
  final /* synthetic */ Activity activity;
  final /* synthetic */ PromotedAppsProto.SDKAppAlert alert;
  final /* synthetic */ boolean clicked;

  DelayedAlertShow(Activity activity, PromotedAppsProto.SDKAppAlert alert,
      boolean clicked) {
    this.activity = activity;
    this.alert = alert;
    this.clicked = clicked;
  }

  @Override
  public final void run() {
    // Skips the show once the activity is finishing, so no alert is attached to a window that is
    // going away.
    if (!activity.isFinishing()) {
      AppAlertController.showCard(activity, alert, clicked);
    }
  }
}

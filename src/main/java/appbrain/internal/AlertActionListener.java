package appbrain.internal;

import android.app.Activity;
import android.view.View;

import scm.promo.proto.PromotedAppsProto;

/** The listener to use where the user is taken to the action. */
final class AlertActionListener implements View.OnClickListener {
  final /* synthetic */ PromotedAppsProto.SDKAppAlert alert;
  final /* synthetic */ Activity activity;

  AlertActionListener(PromotedAppsProto.SDKAppAlert alert, Activity activity) {
    this.alert = alert;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // Reports the close as clicked before logging the click, so the controller hears of it first.
    AppAlertController.closeCard(alert, true);
    AlertLogger.logClick(activity, alert.action, alert.getActionExtras());
  }
}

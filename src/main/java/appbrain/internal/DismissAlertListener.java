package appbrain.internal;

import android.view.View;

import scm.promo.proto.PromotedAppsProto;

/** Listener that closes the card without doing an action. */
final class DismissAlertListener implements View.OnClickListener {
  final /* synthetic */ PromotedAppsProto.SDKAppAlert alert;

  DismissAlertListener(PromotedAppsProto.SDKAppAlert alert) {
    this.alert = alert;
  }

  @Override
  public final void onClick(View v) {
    // Passes false so the close is reported as not clicked.
    AppAlertController.closeCard(alert, false);
  }
}

/*
 * Full-screen, translucent, title-less dialog for interstitial alerts. It ignores the back key
 * while the controller's host reports that it is still loading.
 */
package appbrain.internal;

import android.app.Dialog;
import android.content.Context;

/** Interstitial alert dialog. */
final class AppAlertDialog extends Dialog {
  final /* synthetic */ AlertDialogController owner;

  AppAlertDialog(AlertDialogController owner, Context context) {
    super(context, android.R.style.Theme_Translucent_NoTitleBar);
    this.owner = owner;
  }

  @Override
  public final void onBackPressed() {
    if (!owner.host.isLoading()) {
      super.onBackPressed();
    }
  }
}

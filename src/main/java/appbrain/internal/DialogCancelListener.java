/*
 * Reports a dialog cancel to the web view manager it was built for, through
 * AppAlertWebViewManager.onClosed.
 */
package appbrain.internal;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnCancelListener {
  final /* synthetic */ AppAlertWebViewManager manager;

  DialogCancelListener(AppAlertWebViewManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onCancel(DialogInterface arg0) {
    AppAlertWebViewManager.onClosed(manager);
  }
}

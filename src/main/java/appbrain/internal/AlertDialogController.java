package appbrain.internal;

import android.app.Dialog;
import android.view.View;

/**
 * Shows the alert view of a host (a dialog's or a banner's) in a full-screen translucent dialog,
 * which ignores Back while the host is still loading.
 */
final class AlertDialogController {
  final AlertHost host;

  AlertDialogController(AlertHost host) {
    this.host = host;
  }

  Dialog show(View view) {
    // The dialog gets this controller, through which it reaches the host.
    Dialog dialog = new AppAlertDialog(this, host.getContext());
    dialog.setContentView(view);
    dialog.show();
    return dialog;
  }
}

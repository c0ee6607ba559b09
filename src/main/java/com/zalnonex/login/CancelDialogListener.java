/*
 * Dialog click handler that cancels its dialog, whichever button was pressed.
 */
package com.zalnonex.login;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {

  final PasswordLoginFragment fragment;

  CancelDialogListener(PasswordLoginFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
  }

}

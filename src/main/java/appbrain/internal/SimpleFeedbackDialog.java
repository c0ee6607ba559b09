/*
 * Plain yes/no feedback prompt that uses the configured simple title and message; OK records a
 * simple choice and opens the store page, while the other button records one that does not.
 */
package appbrain.internal;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import cmn.Compat;
import cmn.DialogHelper;
import scm.R;

public final class SimpleFeedbackDialog extends FeedbackDialogBase {
  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    DialogHelper dialogHelper = Compat.getInstance().createDialogBuilder(getActivity());
    AlertDialog.Builder builder = dialogHelper.builder;
    builder.setTitle(FeedbackHelper.simpleTitle);
    builder.setMessage(FeedbackHelper.simpleMessage);
    builder.setPositiveButton(android.R.string.ok, new SimpleFeedbackYesListener(this));
    builder.setNegativeButton(R.string.feedback_simple_cancel, new SimpleFeedbackNoListener(this));
    return builder.create();
  }
}

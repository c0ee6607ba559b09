/*
 * Dialog that asks for a star rating and optional text and shows the configured feedback text. The
 * rating bar and text input are kept in fields so that RatingSubmitListener can read them when OK
 * is pressed.
 */
package appbrain.internal;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import cmn.Compat;
import cmn.DialogHelper;
import scm.R;

public final class RatingFeedbackDialog extends FeedbackDialogBase {
  RatingBar ratingBar;
  EditText feedbackInput;

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    DialogHelper dialogHelper = Compat.getInstance().createDialogBuilder(getActivity());
    AlertDialog.Builder builder = dialogHelper.builder;
    View content =
        LayoutInflater.from(dialogHelper.context).inflate(R.layout.feedback_dialog, null);
    ratingBar = (RatingBar) content.findViewById(R.id.feedback_ratingbar);
    feedbackInput = (EditText) content.findViewById(R.id.feedback_feedback);
    ((TextView) content.findViewById(R.id.feedback_thanks)).setText(
        FeedbackHelper.feedbackText);

    builder.setView(content);
    // Passing a null listener here and attaching one in onResume keeps the dialog open on OK,
    // because AlertDialog's own button handling would dismiss it; RatingSubmitListener dismisses
    // it itself once a rating is given.
    builder.setPositiveButton(android.R.string.ok, null);
    builder.setNegativeButton(android.R.string.cancel, new RatingCancelListener(this));
    return builder.create();
  }

  @Override
  public final void onResume() {
    // The OK button exists only after the dialog is shown, so its listener is attached here and
    // not in onCreateDialog.
    super.onResume();
    ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
        new RatingSubmitListener(this));
  }
}

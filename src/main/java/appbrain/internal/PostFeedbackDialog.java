/*
 * Follow-up dialog shown after a positive rating. It shows the after-feedback text and reveals the
 * market copy view only when has_review is set. Its yes and no buttons record a full feedback
 * choice, with and without opening the store page.
 */
package appbrain.internal;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cmn.Compat;
import cmn.DialogHelper;
import scm.R;

public final class PostFeedbackDialog extends FeedbackDialogBase {
  private boolean hasReview;

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    // RatingSubmitListener sets has_review when the user typed text, which it has already copied
    // to the clipboard.
    hasReview = getArguments().getBoolean("has_review");
    DialogHelper dialogHelper = Compat.getInstance().createDialogBuilder(getActivity());
    AlertDialog.Builder builder = dialogHelper.builder;
    View content =
        LayoutInflater.from(dialogHelper.context).inflate(R.layout.post_feedback, null);
    content.findViewById(R.id.feedback_marketcopy).setVisibility(hasReview ? View.VISIBLE : View.GONE);
    ((TextView) content.findViewById(R.id.feedback_thanks)).setText(
        FeedbackHelper.feedbackTextAfter);
    builder.setView(content);
    builder.setPositiveButton(R.string.feedback_yes, new PostFeedbackYesListener(this));
    builder.setNegativeButton(R.string.feedback_no, new PostFeedbackNoListener(this));
    return builder.create();
  }
}

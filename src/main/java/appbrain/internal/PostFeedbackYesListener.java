/*
 * Handles the yes button of the follow-up dialog by recording a full feedback choice and opening
 * the store page.
 */
package appbrain.internal;

import android.content.DialogInterface;

final class PostFeedbackYesListener implements DialogInterface.OnClickListener {
  final PostFeedbackDialog dialog;

  PostFeedbackYesListener(PostFeedbackDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(DialogInterface dialog2, int which) {
    dialog.recordFeedbackChoice("full", true);
  }
}

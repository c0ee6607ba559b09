/*
 * Handles the no button of the follow-up dialog by recording a full feedback choice without
 * opening the store page.
 */
package appbrain.internal;

import android.content.DialogInterface;

final class PostFeedbackNoListener implements DialogInterface.OnClickListener {
  final PostFeedbackDialog dialog;

  PostFeedbackNoListener(PostFeedbackDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(DialogInterface dialog2, int which) {
    dialog.recordFeedbackChoice("full", false);
  }
}

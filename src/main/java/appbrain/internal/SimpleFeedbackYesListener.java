/*
 * Positive button of the simple feedback dialog; it records a simple feedback choice and opens the
 * store page.
 */
package appbrain.internal;

import android.content.DialogInterface;

final class SimpleFeedbackYesListener implements DialogInterface.OnClickListener {
  final SimpleFeedbackDialog dialog;

  SimpleFeedbackYesListener(SimpleFeedbackDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(DialogInterface dialog2, int which) {
    dialog.recordFeedbackChoice("simple", true);
  }
}

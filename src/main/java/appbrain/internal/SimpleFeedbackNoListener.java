/*
 * Negative button of the simple feedback dialog; it records a simple feedback choice without
 * opening the store page.
 */
package appbrain.internal;

import android.content.DialogInterface;

final class SimpleFeedbackNoListener implements DialogInterface.OnClickListener {
  final SimpleFeedbackDialog dialog;

  SimpleFeedbackNoListener(SimpleFeedbackDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(DialogInterface dialog2, int which) {
    dialog.recordFeedbackChoice("simple", false);
  }
}

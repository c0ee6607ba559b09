/*
 * Cancel button handler of the rating dialog; it records nothing and finishes the host activity
 * only when finish_when_done is set.
 */
package appbrain.internal;

import android.content.DialogInterface;

final class RatingCancelListener implements DialogInterface.OnClickListener {
  final RatingFeedbackDialog fragment;

  RatingCancelListener(RatingFeedbackDialog fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    if (fragment.finishWhenDone) {
      fragment.getActivity().finish();
    }
  }
}

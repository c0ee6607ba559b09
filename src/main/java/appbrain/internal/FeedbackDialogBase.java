/*
 * Shared base for the feedback dialog fragments. onCreate reads the finish_when_done argument, and
 * both a recorded choice and a cancel finish the host activity when that flag is set.
 */
package appbrain.internal;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import ads.Analytics;

abstract class FeedbackDialogBase extends DialogFragment {
  boolean finishWhenDone;

  /**
   * Sends a feedback_market analytics event with value 1 when the store page is opened and 0
   * otherwise, then opens the page before any finish of the activity.
   */
  protected final void recordFeedbackChoice(String feedbackType, boolean openMarket) {
    Analytics.sendEvent("feedback_market", feedbackType, "", openMarket ? 1L : 0L);
    if (openMarket) {
      FeedbackHelper.openMarketPage(getActivity());
    }
    if (finishWhenDone) {
      getActivity().finish();
    }
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    if (finishWhenDone) {
      getActivity().finish();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Arguments must be set before the fragment is created, as showFeedbackDialog and
    // RatingSubmitListener do; without a Bundle, getArguments returns null and this line throws.
    finishWhenDone = getArguments().getBoolean("finish_when_done");
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // Touches outside the dialog do not dismiss it, so the user must pick a button or press back.
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }
}

/*
 * Handles OK in the rating dialog. A rating under half a star only shows a hint to tap. Otherwise
 * feedback is marked complete, which blocks further prompts, and the rating and trimmed text are
 * reported before the dialog is dismissed. Ratings above the threshold open the follow-up dialog,
 * with any text copied to the clipboard. Lower ratings get a thanks toast and may finish the
 * activity.
 */
package appbrain.internal;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import cmn.ExCatch;
import cmn.UrlEncoding;
import scm.R;

final class RatingSubmitListener implements View.OnClickListener {
  final RatingFeedbackDialog fragment;

  RatingSubmitListener(RatingFeedbackDialog fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    // An untouched bar reads 0, so the dialog stays open until a star is chosen.
    if (fragment.ratingBar.getRating() < 0.5) {
      Toast.makeText(fragment.getActivity(), R.string.feedback_tap, Toast.LENGTH_SHORT).show();
      return;
    }
    SharedPreferences.Editor edit =
        PreferenceManager.getDefaultSharedPreferences(fragment.getActivity()).edit();
    edit.putBoolean("feedback_complete", true);
    edit.apply();

    String s = fragment.feedbackInput.getText().toString().trim();
    // Strictly greater than the threshold: with 3.9, a 4-star rating is positive and 3.5 is not.
    boolean thanks = fragment.ratingBar.getRating() > FeedbackHelper.ratingThreshold;
    if (thanks) {
      boolean hasReview = s.length() > 0;
      if (hasReview) {
        ClipboardManager clipboard =
            (ClipboardManager) fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("App review", s);
        clipboard.setPrimaryClip(clip);
      }
      Activity activity = fragment.getActivity();
      boolean finishWhenDone = fragment.finishWhenDone;
      Bundle args = new Bundle();
      args.putBoolean("has_review", hasReview);
      args.putBoolean("finish_when_done", finishWhenDone);
      PostFeedbackDialog postFeedbackDialog = new PostFeedbackDialog();
      postFeedbackDialog.setArguments(args);
      postFeedbackDialog.show(activity.getFragmentManager(), null);
    } else {
      Toast.makeText(fragment.getActivity(), R.string.feedback_thanks, Toast.LENGTH_SHORT).show();
    }
    // The message is URL-encoded so that it fits the query-style report string.
    ExCatch.report(null, "feedback=" + fragment.ratingBar.getRating()
        + "&msg=" + UrlEncoding.encode(s));
    fragment.dismiss();
    // In the positive branch, the follow-up dialog received finish_when_done and does the
    // finishing itself.
    if (fragment.finishWhenDone && !thanks) {
      fragment.getActivity().finish();
    }
  }
}

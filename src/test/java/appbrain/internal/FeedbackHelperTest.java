/*
 * Checks the rating flow that the exit call opens when feedback is due. A five-star rating
 * confirmed in the rating dialog leads to a second dialog. That dialog's positive button opens the
 * app's store page and finishes the activity. shownDialog returns whichever dialog fragment is
 * showing at the moment, so each step looks it up again after a button press.
 */
package appbrain.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackHelperTest {
  /**
   * Flushes pending fragment transactions and main-looper work, then returns the last
   * DialogFragment whose dialog is showing, or null if none is; callers cast the result, so an
   * unexpected dialog fails with a ClassCastException.
   */
  static DialogFragment shownDialog(Activity activity) {
    activity.getFragmentManager().executePendingTransactions();
    shadowOf(Looper.getMainLooper()).idle();
    DialogFragment found = null;
    for (android.app.Fragment f : activity.getFragmentManager().getFragments()) {
      if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
          && ((DialogFragment) f).getDialog().isShowing()) {
        found = (DialogFragment) f;
      }
    }
    return found;
  }

  /** When a rating is due, leaving the app asks for it; five stars lead to the store page. */
  @Test
  public void dueRatingDialogLeadsHighRatingToTheStore() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AppBrainInitializer.initialize(activity);
    // The test relies on this stored feedback_last_shown value making a rating due when the app is
    // left.
    PreferenceManager.getDefaultSharedPreferences(activity).edit()
        .putInt("feedback_last_shown", 1000).apply();

    // Leaving the app; the next line expects a RatingFeedbackDialog to be showing as a result.
    AppBrainInitializer.showExitInterstitial(activity, null);
    RatingFeedbackDialog rating = (RatingFeedbackDialog) shownDialog(activity);
    rating.ratingBar.setRating(5);
    ((AlertDialog) rating.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

    PostFeedbackDialog post = (PostFeedbackDialog) shownDialog(activity);
    ((AlertDialog) post.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Runs the work queued by the button press before the started intent is read.
    shadowOf(Looper.getMainLooper()).idle();

    Intent store = shadowOf(activity).getNextStartedActivity();
    assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    // The store intent and the finish both come from the same positive button press in the second
    // dialog.
    assertTrue(activity.isFinishing());
  }
}

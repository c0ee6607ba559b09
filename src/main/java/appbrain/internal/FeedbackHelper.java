/*
 * Decides when to prompt the user for app feedback and shows the prompt. shouldShowFeedback checks
 * the time since the last prompt, the prompt count and a completion flag in SharedPreferences
 * against limits set by configure. maybeShowFeedback then picks the simple or rating dialog, and
 * showFeedbackDialog records the showing before displaying it. The static text fields are shared
 * with the dialog classes, which read them while building their views; any left null by configure
 * are filled from string resources on first display.
 */
package appbrain.internal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import cmn.AppInfo;
import cmn.Logger;
import scm.R;

@TargetApi(11)
public final class FeedbackHelper {
  private static boolean useSimpleDialog;

  /**
   * Ratings strictly above this value count as positive in RatingSubmitListener; for example 4.0
   * passes the default 3.9, while 3.5 does not.
   */
  static double ratingThreshold = 3.9;
  static String feedbackText;
  static String feedbackTextAfter;

  private static int intervalDays = 3;
  private static int maxTimesShown = 3;
  static String simpleTitle;
  static String simpleMessage;

  /**
   * Opens the store details page for this app's own package; any failure, such as no app handling
   * the URI, is printed and ignored.
   */
  public static void openMarketPage(Activity activity) {
    try {
      Intent i = new Intent(Intent.ACTION_VIEW);
      i.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
      activity.startActivity(i);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private static void showFeedbackDialog(Activity activity, FeedbackDialogBase dialog) {
    if (feedbackText == null) {
      feedbackText = activity.getString(R.string.feedback_text);
    }
    if (feedbackTextAfter == null) {
      feedbackTextAfter = activity.getString(R.string.feedback_text_after);
    }
    if (simpleTitle == null) {
      simpleTitle = activity.getString(R.string.feedback_simple_title);
    }
    if (simpleMessage == null) {
      simpleMessage = activity.getString(R.string.feedback_simple_message);
    }
    // Seconds since the epoch, the same unit shouldShowFeedback compares against.
    int now = (int) (System.currentTimeMillis() / 1000);
    SharedPreferences.Editor edit =
        PreferenceManager.getDefaultSharedPreferences(activity).edit();
    // The showing is recorded before show is called, so a prompt that fails to display still
    // counts toward the interval and maxTimesShown.
    edit.putInt("feedback_last_shown", now);
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    edit.putInt("feedback_times_shown", prefs.getInt("feedback_times_shown", 0) + 1);
    edit.apply();
    Bundle args = new Bundle();
    args.putBoolean("finish_when_done", true);
    dialog.setArguments(args);
    try {
      // show throws IllegalStateException if the activity's state is already saved; the activity
      // is then finished, matching finish_when_done, which is set to true above.
      dialog.show(activity.getFragmentManager(), null);
    } catch (IllegalStateException e) {
      Logger.logException(e);
      activity.finish();
    }
  }

  /**
   * Overwrites every setting at once; null texts are later filled from resources by
   * showFeedbackDialog.
   */
  public static void configure(String feedbackText, double ratingThreshold,
      String feedbackTextAfter, int intervalDays, int maxTimesShown,
      boolean useSimpleDialog, String simpleTitle, String simpleMessage) {
    FeedbackHelper.feedbackText = feedbackText;
    FeedbackHelper.ratingThreshold = ratingThreshold;
    FeedbackHelper.feedbackTextAfter = feedbackTextAfter;
    FeedbackHelper.intervalDays = intervalDays;
    FeedbackHelper.maxTimesShown = maxTimesShown;
    FeedbackHelper.useSimpleDialog = useSimpleDialog;
    FeedbackHelper.simpleTitle = simpleTitle;
    FeedbackHelper.simpleMessage = simpleMessage;
  }

  public static boolean maybeShowFeedback(Activity activity, SharedPreferences preferences) {
    boolean show = shouldShowFeedback(preferences);
    if (show) {
      showFeedbackDialog(activity,
          useSimpleDialog ? new SimpleFeedbackDialog() : new RatingFeedbackDialog());
    }
    return show;
  }

  /**
   * Returns whether feedback should be shown.
   */
  public static boolean shouldShowFeedback(SharedPreferences preferences) {
    AppInfo appInfo = AppInfo.getInstance();
    // Never prompts when the store name or installer package matches either of these two
    // identifiers.
    if ("amzn".equals(appInfo.storeName) || "com.amazon.venezia".equals(appInfo.installerPackage)) {
      return false;
    }
    int firstStart = appInfo.getInstallTime();
    // With no prior prompt, the install time stands in as the last showing, so the first prompt
    // waits intervalDays after install.
    int lastShown = preferences.getInt("feedback_last_shown", firstStart);
    boolean complete = preferences.getBoolean("feedback_complete", false);
    int timesShown = preferences.getInt("feedback_times_shown", 0);
    int now = (int) (System.currentTimeMillis() / 1000);
    // With intervalDays 3 the gap is 259200 seconds: an install at t=1000 first qualifies at
    // t=260201, and only while fewer than maxTimesShown prompts have been recorded and no rating
    // has been submitted.
    return now > lastShown + intervalDays * 24 * 60 * 60 && timesShown < maxTimesShown && !complete;
  }
}

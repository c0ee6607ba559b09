/*
 * Reads the feedback-dialog settings from the remote settings, with defaults for missing or
 * unparsable numbers, and passes them to FeedbackHelper.configure.
 */
package appbrain.internal;

import com.appbrain.RemoteSettings;
import com.appbrain.AppBrain;

final class FeedbackConfigTask implements Runnable {

  @Override
  public void run() {
    RemoteSettings settings = AppBrain.getSettings();
    double fbCutoff = AppBrainInitializer.readDoubleSetting(settings, "feedback_cutoff", 3.9);
    // The int cast truncates fractional values, e.g. 2.9 becomes 2.
    int fbCooldown = (int) AppBrainInitializer.readDoubleSetting(settings, "feedback_period", 3);
    int fbMaxShows = (int) AppBrainInitializer.readDoubleSetting(settings, "feedback_maxshow", 3);
    String title = settings.get("feedback_simple_title", null);
    String message = settings.get("feedback_simple_message", null);
    double simpleFeedbackPercentage =
        AppBrainInitializer.readDoubleSetting(settings, "feedback_simple_percentage", 0);
    // The percentage is compared with a uniform value in [0,1), so 0.25 picks the simple dialog
    // about a quarter of the time and the default 0 never does.
    boolean useSimple = Math.random() < simpleFeedbackPercentage;
    String feedbackText = settings.get("feedback_text", null);
    String tabTitle = settings.get("feedback_after", null);
    FeedbackHelper.configure(
        feedbackText, fbCutoff, tabTitle, fbCooldown, fbMaxShows,
        useSimple, title, message);
  }
}

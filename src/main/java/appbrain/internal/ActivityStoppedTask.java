package appbrain.internal;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * Task for stopping activities.
 */
final class ActivityStoppedTask implements Runnable {
  final Activity activity;
  final ComebackTracker comebackTracker;

  ActivityStoppedTask(ComebackTracker comebackTracker, Activity activity) {
    this.comebackTracker = comebackTracker;
    this.activity = activity;
  }

  @Override
  public final void run() {
    StringBuilder b = new StringBuilder();
    b.append("onStop: ").append(activity);
    comebackTracker.activities.remove(activity);
    // Only the last stopped activity marks the app as backgrounded.
    if (comebackTracker.activities.isEmpty()) {
      Prefs.getInstance();
      SharedPreferences prefs = Settings2.getPreferences();
      // Save the current timestamp when going to the background, unless one is already set.
      if (prefs.getLong("usrcmbtr_timestamp", 0) == 0) {
        prefs.edit().putLong("usrcmbtr_timestamp", System.currentTimeMillis()).apply();
      }
    }
  }
}

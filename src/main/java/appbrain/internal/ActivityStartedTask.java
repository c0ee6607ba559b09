/*
 * Handles an activity start for comeback tracking. It measures how long the app was in the
 * background from the timestamp stored at the last stop, registers the activity as visible and
 * clears the timestamp. Unless the activity is being recreated, it then offers a USER_COMEBACK
 * interstitial gated by ComebackCondition.
 */
package appbrain.internal;

import android.app.Activity;
import android.content.SharedPreferences;

import scm.promo.proto.PromotedAppsProto;

/**
 * Task for starting activities.
 */
final class ActivityStartedTask implements Runnable {
  final Activity activity;
  final boolean isRecreating;
  final ComebackTracker comebackTracker;

  ActivityStartedTask(ComebackTracker comebackTracker, Activity activity, boolean isRecreating) {
    this.comebackTracker = comebackTracker;
    this.activity = activity;
    this.isRecreating = isRecreating;
  }

  @Override
  public final void run() {
    StringBuilder b = new StringBuilder();
    b.append("onStart: ").append(activity);
    Prefs.getInstance();
    SharedPreferences prefs = Settings2.getPreferences();
    long timeInBackground = 0;
    long startTime = prefs.getLong("usrcmbtr_timestamp", 0);
    // Zero means no stored stop time, so timeInBackground stays 0, which ComebackCondition always
    // rejects because it requires at least 5000 ms.
    if (startTime != 0) {
      timeInBackground = System.currentTimeMillis() - startTime;
      StringBuilder b2 = new StringBuilder();
      b2.append("Time in background: ").append(timeInBackground / 1000.0).append(" sec.");
    }
    comebackTracker.activities.add(activity);
    ComebackTracker.clearBackgroundTimestamp();
    if (!isRecreating) {
      InterstitialEventManager.getInstance().maybeShow(activity,
          PromotedAppsProto.InterstitialEvent.InterstitialEventType.USER_COMEBACK,
          new ComebackCondition(comebackTracker, timeInBackground));
    }
  }
}

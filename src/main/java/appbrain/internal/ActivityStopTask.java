/*
 * Forwards an activity stop to SessionTracker.onActivityStopped, which closes the session time
 * span once the last tracked activity stops.
 */
package appbrain.internal;

import android.app.Activity;

/**
 * Handler of activity stop callbacks.
 */
final class ActivityStopTask implements Runnable {
  final SessionTracker sessionTracker;
  final Activity activity;

  ActivityStopTask(SessionTracker sessionTracker, Activity activity) {
    this.sessionTracker = sessionTracker;
    this.activity = activity;
  }

  @Override
  public final void run() {
    sessionTracker.onActivityStopped(activity);
  }
}

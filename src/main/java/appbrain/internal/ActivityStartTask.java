/*
 * Forwards an activity start to SessionTracker.onActivityStarted, which is synchronized, so
 * posting this task from any thread keeps the tracker consistent.
 */
package appbrain.internal;

import android.app.Activity;

/**
 * Handler of activity start callbacks.
 */
final class ActivityStartTask implements Runnable {
  final SessionTracker sessionTracker;
  final Activity activity;

  ActivityStartTask(SessionTracker sessionTracker, Activity activity) {
    this.sessionTracker = sessionTracker;
    this.activity = activity;
  }

  @Override
  public final void run() {
    sessionTracker.onActivityStarted(activity);
  }
}

/*
 * Runs when an activity is created. Only for a fresh creation, not a restore from saved state, it
 * removes the stored background timestamp, so no earlier background period is carried into the
 * comeback time measured later.
 */
package appbrain.internal;

import android.app.Activity;
import android.os.Bundle;

/**
 * Task for creating activities.
 */
final class ActivityCreatedTask implements Runnable {
  final ComebackTracker comebackTracker;
  final Activity activity;
  final Bundle savedInstanceState;

  ActivityCreatedTask(ComebackTracker comebackTracker, Activity activity,
      Bundle savedInstanceState) {
    this.comebackTracker = comebackTracker;
    this.activity = activity;
    this.savedInstanceState = savedInstanceState;
  }

  @Override
  public final void run() {
    StringBuilder b = new StringBuilder();
    b.append("onCreate: ").append(activity).append(", ").append(savedInstanceState);
    if (savedInstanceState == null) {
      // New (non-restored) activity, reset the background timestamp.
      ComebackTracker.clearBackgroundTimestamp();
    }
  }
}

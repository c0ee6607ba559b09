/*
 * Relays Android activity lifecycle events to the ActivityCallback objects that an
 * ActivityCallbackRegistry keeps for each activity. Pause and resume go to every callback listed
 * for that activity. Destroy also drops the activity's entry from the registry map, so later
 * lookups no longer find those callbacks. Create, start, stop and save-state events are ignored.
 */
package appbrain.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Set;

/**
 * Forwards activity lifecycle events to the callbacks registered for that
 * activity.
 */
final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
  final /* synthetic */ ActivityCallbackRegistry owner;

  ActivityLifecycleTracker(ActivityCallbackRegistry owner) {
    this.owner = owner;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    // The entry is removed before any callback runs, so it is gone even if a callback throws; null
    // means nothing was registered.
    Set<ActivityCallback> set = owner.callbacksByActivity.remove(activity);
    if (set != null) {
      for (ActivityCallback ac : set) {
        ac.onDestroyed();
      }
    }
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    for (ActivityCallback ac : ActivityCallbackRegistry.callbacksOf(owner, activity)) {
      ac.onPaused();
    }
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    for (ActivityCallback ac : ActivityCallbackRegistry.callbacksOf(owner, activity)) {
      ac.onResumed();
    }
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public final void onActivityStarted(Activity activity) {
  }

  @Override
  public final void onActivityStopped(Activity activity) {
  }
}

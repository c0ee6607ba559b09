package appbrain.internal;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cmn.ActivityUtils;

/**
 * The callbacks registered per activity; ActivityLifecycleTracker hands each activity's events on
 * to them. Used on the main thread.
 */
public final class ActivityCallbackRegistry {
  /**
   * Created by the first register call with a non-null activity, which also hooks the lifecycle
   * tracker into the application, once per process.
   */
  private static ActivityCallbackRegistry instance;

  /**
   * Each set keeps its callbacks in registration order, and adding the same callback twice keeps
   * one entry.
   */
  final Map<Activity, Set<ActivityCallback>> callbacksByActivity =
      new HashMap<Activity, Set<ActivityCallback>>();

  private ActivityCallbackRegistry(Application application) {
    application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
  }

  /** Registers the callback for the activity's lifetime and returns it, for unregister. */
  public static ActivityCallback register(Activity activity, ActivityCallback callback) {
    ActivityUtils.checkMainThread();
    // A null activity registers nothing, but the callback is still returned so that callers can
    // treat both cases alike.
    if (activity == null) {
      return callback;
    }
    if (instance == null) {
      instance = new ActivityCallbackRegistry(activity.getApplication());
    }
    Set<ActivityCallback> set = instance.callbacksByActivity.get(activity);
    if (set == null) {
      set = new LinkedHashSet<ActivityCallback>();
      instance.callbacksByActivity.put(activity, set);
    }
    set.add(callback);
    return callback;
  }

  public static void unregister(ActivityCallback callback) {
    ActivityUtils.checkMainThread();
    if (instance != null) {
      // The callback is removed from every activity's set. A set left empty stays in the map.
      for (Set<ActivityCallback> set : instance.callbacksByActivity.values()) {
        set.remove(callback);
      }
    }
  }

  /** A copy of the activity's callbacks, so that a callback may unregister itself. */
  static List<ActivityCallback> callbacksOf(ActivityCallbackRegistry registry, Activity activity) {
    Set<ActivityCallback> set = registry.callbacksByActivity.get(activity);
    return set == null ? Collections.<ActivityCallback>emptyList()
        : new ArrayList<ActivityCallback>(set);
  }
}

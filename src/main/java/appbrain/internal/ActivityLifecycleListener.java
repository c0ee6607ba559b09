/*
 * Relays app-wide activity lifecycle callbacks to the AdsManager it was built with. Creation and
 * start feed its FlagHolder and ComebackTracker. Resume and pause reach its SessionTracker as
 * start and stop tasks. Work that needs preferences waits on AppBrainPrefs.runWhenReady, and
 * tracker work is posted to each tracker's listeners.
 */
package appbrain.internal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cmn.AppBrainPrefs;

/**
 * API 14 is where Application.ActivityLifecycleCallbacks first exists.
 */
@TargetApi(14)
final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
  final AdsManager owner;

  private ActivityLifecycleListener(AdsManager owner) {
    this.owner = owner;
  }

  ActivityLifecycleListener(AdsManager owner, byte unused) {
    this(owner);
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    new StringBuilder("Activity created: ").append(activity.getClass().getSimpleName());
    this.owner.trackActivity(activity, true);
    FlagHolder holder = this.owner.flagHolder;
    // Only a fresh creation without saved state of an activity that is not an ad screen queues the
    // check; recreated activities skip it.
    if (savedInstanceState == null && !ContextHelper.isAdActivity(activity)) {
      AppBrainPrefs.getInstance().runWhenReady(new ActivityCreatedCheck(holder, activity));
    }
    ComebackTracker tracker = this.owner.comebackTracker;
    tracker.listeners.post(new ActivityCreatedTask(tracker, activity, savedInstanceState));
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    SessionTracker tracker = this.owner.sessionTracker;
    tracker.listeners.post(new ActivityStopTask(tracker, activity));
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    SessionTracker tracker = this.owner.sessionTracker;
    tracker.listeners.post(new ActivityStartTask(tracker, activity));
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    FlagHolder holder = this.owner.flagHolder;
    boolean flg = ContextHelper.isAdActivity(activity);
    // The interstitial task runs only when a non-ad activity starts and the previously started
    // activity was also not an ad activity, so returning from an ad screen does not trigger it.
    if (!flg) {
      if (!holder.enabled) {
        AppBrainPrefs.getInstance().runWhenReady(new ActivityStartInterstitialTask(holder, activity));
      }
    }
    // Remembers whether the last started activity was an ad activity, for the next call.
    holder.enabled = flg;
    ComebackTracker tracker = this.owner.comebackTracker;
    flg = ContextHelper.isAdActivity(activity);
    tracker.listeners.post(new ActivityStartedTask(tracker, activity, flg));
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    ComebackTracker tracker = this.owner.comebackTracker;
    tracker.listeners.post(new ActivityStoppedTask(tracker, activity));
  }
}

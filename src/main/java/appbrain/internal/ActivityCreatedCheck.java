package appbrain.internal;

import android.app.Activity;

import scm.promo.proto.PromotedAppsProto;

/**
 * Asks the interstitial manager whether to show an interstitial for this activity's creation.
 */
final class ActivityCreatedCheck implements Runnable {
  final FlagHolder owner;
  final Activity activity;

  ActivityCreatedCheck(FlagHolder owner, Activity activity) {
    this.owner = owner;
    this.activity = activity;
  }

  /**
   * Each run asks about ACTIVITY_STARTED, with a new matcher built for this activity.
   */
  @Override
  public final void run() {
    InterstitialEventManager.getInstance().maybeShow(activity,
        PromotedAppsProto.InterstitialEvent.InterstitialEventType.ACTIVITY_STARTED,
        new InterstitialEventMatcher(activity, true, (byte) 0));
  }
}

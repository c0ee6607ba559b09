package appbrain.internal;

import android.app.Activity;

import scm.promo.proto.PromotedAppsProto;

/**
 * Asks the interstitial manager whether to show an interstitial for this activity start.
 */
final class ActivityStartedTask2 implements Runnable {
  final FlagHolder owner;
  final Activity activity;

  ActivityStartedTask2(FlagHolder owner, Activity activity) {
    this.owner=owner;
    this.activity = activity;
  }

  @Override
  public final void run() {
    InterstitialEventManager.getInstance().maybeShow(activity,
        PromotedAppsProto.InterstitialEvent.InterstitialEventType.ACTIVITY_STARTED,
        new InterstitialEventMatcher(activity, false, (byte) 0));
  }
}

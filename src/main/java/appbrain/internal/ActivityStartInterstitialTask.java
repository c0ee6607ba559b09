/*
 * Runnable that, when run, asks the shared interstitial event manager whether to show an
 * interstitial for an activity-started event on the held activity.
 */
package appbrain.internal;

import android.app.Activity;

import scm.promo.proto.PromotedAppsProto;

final class ActivityStartInterstitialTask implements Runnable {
  final FlagHolder owner;
  final Activity activity;

  ActivityStartInterstitialTask(FlagHolder owner, Activity activity) {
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

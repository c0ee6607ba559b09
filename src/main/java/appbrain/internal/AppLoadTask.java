/*
 * Carries one offer wall request: source, referrer, activity and result callback. When run, it
 * asks the OfferWallCache singleton to load apps with a null second argument, and the result comes
 * back through an AppListCallback that reads this task's fields.
 */
package appbrain.internal;

import android.app.Activity;

import cmn.ResultCallback;

import scm.promo.proto.PromotedAppsProto;

final class AppLoadTask implements Runnable {
  final PromotedAppsProto.OfferWallSource source;
  final String referrer;
  final Activity activity;
  final ResultCallback callback;

  AppLoadTask(PromotedAppsProto.OfferWallSource source, String referrer, Activity activity,
      ResultCallback callback) {
    this.source = source;
    this.referrer = referrer;
    this.activity = activity;
    this.callback = callback;
  }

  @Override
  public void run() {
    OfferWallCache.getInstance()
        .load(source, null, referrer, new AppListCallback(this));
  }
}

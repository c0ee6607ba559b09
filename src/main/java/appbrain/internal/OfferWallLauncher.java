/*
 * Starts an offer wall app load in the background by running an AppLoadTask, which reports rows to
 * the given callback.
 */
package appbrain.internal;

import android.app.Activity;

import cmn.ActivityUtils;
import cmn.ResultCallback;

import scm.promo.proto.PromotedAppsProto;

final class OfferWallLauncher {
  static void launchOfferWall(Activity activity, PromotedAppsProto.OfferWallSource source,
      String referrer, ResultCallback dataCallback) {
    ActivityUtils.runInBackground(new AppLoadTask(source, referrer, activity, dataCallback));
  }
}

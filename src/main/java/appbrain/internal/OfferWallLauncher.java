package appbrain.internal;

import android.app.Activity;

import cmn.ActivityUtils;
import cmn.DataCallback;

import scm.promo.proto.PromotedAppsProto;

/**
 * Starts the offer wall load off the calling thread; dataCallback receives the list of rows.
 */
final class OfferWallLauncher {
  static void launchOfferWall(Activity activity, PromotedAppsProto.OfferWallSource source,
      String referrer, DataCallback dataCallback) {
    ActivityUtils.runInBackground(new AppLoadTask(source, referrer, activity, dataCallback));
  }
}

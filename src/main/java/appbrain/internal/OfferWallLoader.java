package appbrain.internal;

import cmn.ActivityUtils;

import scm.promo.proto.PromotedAppsProto;

/**
 * Fetches a source's offers ahead of time, so that they are in OfferWallCache when shown.
 */
final class OfferWallLoader {
  void prefetch(PromotedAppsProto.OfferWallSource source) {
    ActivityUtils.runOnUiThread(new OfferWallSourceRunnable(this, source));
  }
}

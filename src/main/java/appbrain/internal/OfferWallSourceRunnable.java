/*
 * Runnable that asks the shared offer wall cache to load for the held source, passing null for the
 * other three arguments.
 */
package appbrain.internal;

import scm.promo.proto.PromotedAppsProto;

final class OfferWallSourceRunnable implements Runnable {
  final OfferWallLoader owner;
  final PromotedAppsProto.OfferWallSource source;

  OfferWallSourceRunnable(OfferWallLoader owner, PromotedAppsProto.OfferWallSource source) {
    this.owner = owner;
    this.source = source;
  }

  @Override
  public final void run() {
    OfferWallCache.getInstance().load(source, null, null, null);
  }
}

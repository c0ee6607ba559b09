package appbrain.internal;

import scm.promo.proto.PromotedAppsProto.OfferWallSource;

/**
 * What AppBrainActivity is started with: the options, the source of the request, the banner-type
 * flags ("bt") and whether a banner asked for it ("bo").
 */
public final class InterstitialRequest {
  final InterstitialOptions options;
  /**
   * May be null; start() then sends -1 as "src".
   */
  final OfferWallSource source;
  /**
   * Both default to 0 and false and are set after construction; start() sends them as "bt" and
   * "bo".
   */
  int flags;
  boolean isBanner;

  public InterstitialRequest(InterstitialOptions options, OfferWallSource source) {
    this.options = options;
    this.source = source;
  }
}

package appbrain.internal;

import scm.promo.proto.PromotedAppsProto.InterstitialEvent;

/**
 * Used to check whether an InterstitialEvent matches a local event.
 */
public interface InterstitialEventFilter {
  /**
   * Called only for events whose type already equals the requested type.
   */
  public boolean matches(InterstitialEvent event);
}

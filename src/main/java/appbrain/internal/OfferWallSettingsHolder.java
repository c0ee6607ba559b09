/*
 * Provides one eagerly created OfferWallSettings shared by all callers, so tryShowOffer's lock is
 * common to them.
 */
package appbrain.internal;

public final class OfferWallSettingsHolder {
  private static final OfferWallSettings INSTANCE = new OfferWallSettings((byte) 0);

  public static OfferWallSettings getInstance() {
    return INSTANCE;
  }
}

package com.appbrain;

import java.io.Serializable;

/**
 * An ad unit id, and the kinds of ad it may show. Its string form is the decimal id.
 */
public final class AdId implements Serializable {
  public final int id;
  public final boolean isInterstitial;
  public final boolean bannerAllowed;

  /** The id of offer walls that an overlay opens. */
  public static final AdId OFFER_WALL = new AdId(3, false, false);
  /** The default id of the interstitial shown when the user leaves the app. */
  public static final AdId EXIT = new AdId(5, true, false);

  private AdId(int id, boolean isInterstitial, boolean bannerAllowed) {
    this.id = id;
    this.isInterstitial = isInterstitial;
    this.bannerAllowed = bannerAllowed;
  }

  /** Returns null when the string is not a decimal id. */
  public static AdId parse(String value) {
    try {
      // Parsed ids may show any kind of ad. trim allows surrounding whitespace, and a null string
      // also gives null, because the NullPointerException is a RuntimeException.
      return new AdId(Integer.parseInt(value.trim()), true, true);
    } catch (RuntimeException e) {
      return null;
    }
  }

  @Override
  public boolean equals(Object o) {
    // Equality and hash use only the id, so a parsed "5" equals EXIT even though its flags differ.
    return o instanceof AdId && ((AdId) o).id == id;
  }

  @Override
  public int hashCode() {
    return id;
  }

  @Override
  public String toString() {
    return String.valueOf(id);
  }
}

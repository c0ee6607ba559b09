// Stand-in for Google Play services ads (not available here): an ad request. No ad network is
// reached, so it carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
  AdRequest() {
  }

  public static final class Builder {
    /** Adds a keyword; no ad network is reached, so it has no effect. */
    public Builder addKeyword(String keyword) {
      return this;
    }

    public AdRequest build() {
      return new AdRequest();
    }
  }
}

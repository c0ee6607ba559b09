// Stand-in for Google Play services ads (not available here): an ad request. No ad network is
// reached, so it carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
  AdRequest() {
  }

  public static final class Builder extends e {
    public AdRequest build() {
      return a();
    }
  }
}

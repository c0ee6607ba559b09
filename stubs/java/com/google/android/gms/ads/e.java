// Stand-in for Google Play services ads (not available here): the builder of an AdRequest.
package com.google.android.gms.ads;

public class e {
  /** Adds a keyword; no ad network is reached, so it has no effect. */
  public e a(String keyword) {
    return this;
  }

  /** Builds the request. */
  public AdRequest a() {
    return new AdRequest();
  }
}

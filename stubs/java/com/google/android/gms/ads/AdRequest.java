// Stand-in for Google Play services ads (not available here): an ad request with its keywords.
package com.google.android.gms.ads;

import java.util.Set;

public final class AdRequest {
  public final Set<String> keywords;

  AdRequest(Set<String> keywords) {
    this.keywords = keywords;
  }

  public static final class Builder extends e {
    public AdRequest build() {
      return a();
    }
  }
}

// Stand-in for Google Play services ads (not available here): the builder of an AdRequest.
package com.google.android.gms.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public class e {
  private final Set<String> keywords = new LinkedHashSet<String>();

  /** Adds a keyword. */
  public e a(String keyword) {
    keywords.add(keyword);
    return this;
  }

  /** Builds the request. */
  public AdRequest a() {
    return new AdRequest(new LinkedHashSet<String>(keywords));
  }
}

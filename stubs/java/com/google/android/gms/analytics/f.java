// Stand-in for Google Analytics (not available here): the builder of a screen view hit.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class f {
  private final Map<String, String> hit = new HashMap<String, String>();

  public f() {
    hit.put("&t", "screenview");
  }

  /** Sets a custom dimension. */
  public f a(int index, String value) {
    hit.put("&cd" + index, value);
    return this;
  }

  /** Builds the hit. */
  public Map<String, String> a() {
    return new HashMap<String, String>(hit);
  }
}

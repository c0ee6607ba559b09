// Stand-in for Google Analytics (not available here): the builder of an event hit.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class d {
  private final Map<String, String> hit = new HashMap<String, String>();

  public d() {
    hit.put("&t", "event");
  }

  /** Sets a custom dimension. */
  public d a(int index, String value) {
    hit.put("&cd" + index, value);
    return this;
  }

  /** Sets the category. */
  public d a(String category) {
    hit.put("&ec", category);
    return this;
  }

  /** Sets the action. */
  public d b(String action) {
    hit.put("&ea", action);
    return this;
  }

  /** Sets the label. */
  public d c(String label) {
    hit.put("&el", label);
    return this;
  }

  /** Sets the value. */
  public d a(long value) {
    hit.put("&ev", Long.toString(value));
    return this;
  }

  /** Builds the hit. */
  public Map<String, String> a() {
    return new HashMap<String, String>(hit);
  }
}

// Stand-in for Google Analytics (not available here): a tracker that keeps every hit it is sent.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Tracker {
  /** Set by the app when the tracker is set up. */
  public boolean a;
  /** The hits sent, each with the tracker's own values merged in. */
  public final List<Map<String, String>> hits =
      Collections.synchronizedList(new ArrayList<Map<String, String>>());
  private final Map<String, String> values = new HashMap<String, String>();

  Tracker() {
  }

  /** Sets a value sent with every later hit. */
  public void set(String key, String value) {
    values.put(key, value);
  }

  public void send(Map<String, String> hit) {
    Map<String, String> sent = new HashMap<String, String>(values);
    sent.putAll(hit);
    hits.add(sent);
  }
}

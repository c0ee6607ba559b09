// Stand-in for Google Analytics (not available here): the builders of event and screen view hits.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public final class HitBuilders {
  private HitBuilders() {
  }

  /** A hit's parameters, under their measurement protocol keys ("&t", "&cd1", ...). */
  protected static class HitBuilder<T extends HitBuilder<T>> {
    private final Map<String, String> hit = new HashMap<String, String>();

    @SuppressWarnings("unchecked")
    public final T set(String key, String value) {
      // A null key is stored here; the Analytics SDK's builder ignores it with a warning.
      hit.put(key, value);
      return (T) this;
    }

    public T setCustomDimension(int index, String value) {
      return set("&cd" + index, value);
    }

    public Map<String, String> build() {
      return new HashMap<String, String>(hit);
    }
  }

  public static class EventBuilder extends HitBuilder<EventBuilder> {
    public EventBuilder() {
      set("&t", "event");
    }

    public EventBuilder setCategory(String category) {
      return set("&ec", category);
    }

    public EventBuilder setAction(String action) {
      return set("&ea", action);
    }

    public EventBuilder setLabel(String label) {
      return set("&el", label);
    }

    public EventBuilder setValue(long value) {
      return set("&ev", Long.toString(value));
    }
  }

  public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
    public ScreenViewBuilder() {
      set("&t", "screenview");
    }
  }
}

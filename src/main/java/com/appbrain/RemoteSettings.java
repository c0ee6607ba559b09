package com.appbrain;

import appbrain.internal.Prefs;

/**
 * The app's settings as the ad server last sent them.
 */
public final class RemoteSettings {
  /**
   * Package-private: only code in com.appbrain creates it.
   */
  RemoteSettings() {
  }

  /** Returns null when the server sent no value for the key. */
  public String get(String key) {
    return get(key, null);
  }

  public String get(String key, String defaultValue) {
    return Prefs.getAppSetting(key, defaultValue);
  }
}

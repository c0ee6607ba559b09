package appbrain.internal;

import android.content.SharedPreferences;

import cmn.AppBrainPrefs;

/**
 * Reads the SDK's settings as the server sent them; a missing or malformed value gives the
 * default. Also gives the SDK's own prefs.
 */
public final class Settings2 {
  private Settings2() {
  }

  public static String getString(String key, String defaultValue) {
    return AppBrainPrefs.getInstance().sharedPrefs.get().getString(key, defaultValue);
  }

  public static int getInt(String key, int defaultValue) {
    try {
      // A missing key throws NullPointerException and bad text throws NumberFormatException; both
      // give the default. " 42 " gives 42, "4.2" gives the default.
      return Integer.parseInt(getString(key, null).trim());
    } catch (RuntimeException e) {
      return defaultValue;
    }
  }

  public static long getLong(String key, long defaultValue) {
    try {
      return Long.parseLong(getString(key, null).trim());
    } catch (RuntimeException e) {
      return defaultValue;
    }
  }

  public static double getDouble(String key, double defaultValue) {
    try {
      // Double.parseDouble also accepts "NaN" and "Infinity".
      return Double.parseDouble(getString(key, null).trim());
    } catch (RuntimeException e) {
      return defaultValue;
    }
  }

  /** The value the server asks to be sent back with the device info (setting "sv"), or null. */
  public static String getStoredValue() {
    return getString("sv", null);
  }

  /** The SDK's prefs on this device: counters, timestamps and queues. */
  public static SharedPreferences getPreferences() {
    return AppBrainPrefs.getInstance().localPrefs.get();
  }

  /** Adds one to a counter of the SDK's prefs. */
  public static synchronized void increment(String key) {
    SharedPreferences prefs = getPreferences();
    prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
  }
}

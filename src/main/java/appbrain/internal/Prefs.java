package appbrain.internal;

import android.content.Context;
import android.content.SharedPreferences;

import cmn.AppBrainPrefs;
import cmn.AppContext;

import scm.promo.proto.Setting2;

/**
 * The SDK's settings store. The server sends two lists of settings: the first is the SDK's own
 * (read through {@link Settings2}, kept in AppBrainPrefs.sharedPrefs), the second the app's (read
 * through com.appbrain.RemoteSettings, kept in the prefs file "ab_remote").
 */
public final class Prefs {
  private static final Prefs instance = new Prefs();

  /** Raised each time the server's settings are stored. */
  public volatile long version;

  private Prefs() {
  }

  /** Waits until the SDK's prefs are loaded. */
  public static Prefs getInstance() {
    // get() is called for its wait until the prefs are loaded.
    AppBrainPrefs.getInstance().sharedPrefs.get();
    return instance;
  }

  /** Same as getInstance(), for callers that only wait for the load. */
  static void init() {
    getInstance();
  }

  static void load() {
    getInstance();
  }

  private static SharedPreferences appSettings() {
    return AppContext.get().getSharedPreferences("ab_remote", Context.MODE_PRIVATE);
  }

  public static String getAppSetting(String key, String defaultValue) {
    return appSettings().getString(key, defaultValue);
  }

  /** Stores the settings of a server answer; an empty value removes the setting. */
  final synchronized void store(scm.promo.proto.Settings2 settings) {
    // synchronized, so two answers never interleave their writes.
    SharedPreferences.Editor sdk = AppBrainPrefs.getInstance().sharedPrefs.get().edit();
    for (Object o : settings.primarySettings) {
      put(sdk, (Setting2) o);
    }
    // apply() updates memory now and writes to disk later.
    sdk.apply();
    SharedPreferences.Editor app = appSettings().edit();
    for (Object o : settings.secondarySettings) {
      put(app, (Setting2) o);
    }
    app.apply();
    // Raised after both lists are applied, so a reader seeing the new version sees both.
    version++;
  }

  private static void put(SharedPreferences.Editor editor, Setting2 setting) {
    // Removing the key lets readers fall back to their defaults.
    if (setting.value.length() == 0) {
      editor.remove(setting.name);
    } else {
      editor.putString(setting.name, setting.value);
    }
  }
}

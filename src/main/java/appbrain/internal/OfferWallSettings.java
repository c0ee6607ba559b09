/*
 * Decides whether an interstitial or offer wall may be shown by combining ad availability, a
 * cooldown checked against a timestamp in shared preferences, and random sampling. Settings come
 * back as Measurement objects: the timestamp field holds the cooldown in milliseconds and the
 * value field holds the sampling ratio. After a positive decision, tryShowOffer records the show
 * time.
 */
package appbrain.internal;

import android.content.SharedPreferences;

import scm.promo.proto.Measurement;

public final class OfferWallSettings {

  private OfferWallSettings() {
  }

  OfferWallSettings(byte b) {
    this();
  }

  private static Measurement loadSettings(String property, int maxPeriod, String ratioKey) {
    Prefs.getInstance();
    // The setting is stored in seconds and converted to milliseconds; the offer-wall default of
    // 86400 becomes 86,400,000.
    long cooldown = Settings2.getInt(property, maxPeriod) * 1000L;
    double ratio = Settings2.getDouble(ratioKey, 1.0D);
    return (Measurement) Measurement.newBuilder().setTimestamp(cooldown).setValue(ratio).build();
  }

  public static Measurement getDefaultSettings() {
    return loadSettings("intldint", 0, "intldsam");
  }

  public static Measurement getOfferWallSettings() {
    return loadSettings("offerwall", 86400, "intshsam");
  }

  static boolean shouldShow(String key, Measurement settings) {
    boolean isAdAvailable = AdsManager.getInstance().isAdAvailable();

    if (isAdAvailable) {
      if (!ContextHelper.canShow()) {
        return false;
      } else if (settings == null) {
        return true;
      } else {
        Prefs.getInstance();
        SharedPreferences sharedPreferences = Settings2.getPreferences();
        long lastTime = sharedPreferences.getLong(key, 0L);

        long currentTime = System.currentTimeMillis();
        if (lastTime > currentTime) {
          // A stored time in the future is reset.
          sharedPreferences.edit().putLong(key, 0L).apply();
        } else if (lastTime > currentTime - settings.timestamp) {
          // Reached when the last show is newer than now minus the cooldown, for example a
          // cooldown of 60,000 ms and a last show 30 s ago.
          return false;
        }

        // A ratio of 1.0 always passes because Math.random() is below 1, and 0.0 never passes; a
        // reset future timestamp still reaches this draw.
        return Math.random() < settings.value;
      }
    } else {
      return false;
    }
  }

  /**
   * Synchronized on the instance, so for callers that share it the check and the timestamp write
   * happen together.
   */
  final synchronized boolean tryShowOffer(Measurement settings, long lastTime) {
    boolean showOffer = shouldShow("last_offer_time", settings);
    if (showOffer) {
      Prefs.getInstance();
      long currentTimeMillis = System.currentTimeMillis();

      SharedPreferences sharedPreferences = Settings2.getPreferences();

      // Both keys are written in one edit; later shouldShow calls compare against last_offer_time.
      sharedPreferences
        .edit()
        .putLong("last_intload_time", lastTime)
        .putLong("last_offer_time", currentTimeMillis)
        .apply();
    }
    return showOffer;
  }
}

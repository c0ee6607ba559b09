/*
 * Base for install tracking that keeps per-package AppEvent records in a preferences-backed map
 * and migrates an older preferences format into it once. convertOldAppEvents scans all preferences
 * for keys that start with an event type name. It moves valid click entries into the map, deletes
 * every matching key, and then sets a flag so the scan is not repeated. logTimedEvent formats
 * timing parameters and passes them to the subclass's logEvent.
 */
package appbrain.internal;

import android.content.SharedPreferences;
import android.util.Base64;

import java.util.Map;

import cmn.Logger;
import scm.promo.proto.AppEvent;
import scm.promo.proto.AppEventBuilder;
import scm.promo.proto.PromotedAppsProto;

abstract class InstallTrackingBase {
  private static final String TAG = "fm";
  /**
   * Keyed by package name; values are read back with AppEvent's parser.
   */
  final Map installTrackingMap = new PrefsMap(
      "InstallTrackingMap", AppEvent.parser());

  /**
   * Checks if SharedPreferences has entries with key prefixed with one of the
   * event types. In that case, those entries are assumed to be old SendAppEvent
   * entries: click entries are converted to InstallTrackingMap entries, and all
   * of them are removed.
   */
  final void convertOldAppEvents() {
    // Prefs.getInstance() runs first, with its result discarded, before the Settings2 preferences
    // are read.
    Prefs.getInstance();
    SharedPreferences prefs = Settings2.getPreferences();
    boolean converted = prefs.getBoolean("converted_old_app_events", false);
    if (converted) {
      return;
    }
    for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
      String key = entry.getKey();
      boolean isAppEvent = false;

      for (PromotedAppsProto.AppEventType type
          : new PromotedAppsProto.AppEventType[] {PromotedAppsProto.AppEventType.CLICK,
              PromotedAppsProto.AppEventType.INSTALL, PromotedAppsProto.AppEventType.UNINSTALL,
              PromotedAppsProto.AppEventType.FINAL_CHECK, PromotedAppsProto.AppEventType.INVALID_URL}) {
        // A prefix test: a key made of the CLICK name followed by a package matches, and so does
        // any key starting with one of these five names.
        if (key.startsWith(type.toString())) {
          isAppEvent = true;
          break;
        }
      }
      if (!isAppEvent) {
        continue;
      }

      Object value = entry.getValue();
      if (key.startsWith(PromotedAppsProto.AppEventType.CLICK.toString()) && value instanceof String) {
        AppEvent appEvent;
        try {
          // Click values hold a Base64 protobuf decoded with default flags; bad Base64 or bytes
          // leave appEvent null, so the entry is only deleted.
          appEvent = AppEvent.parseFrom(Base64.decode((String) value, 0));
        } catch (Exception e) {
          // Exception occurred while parsing. Ignore.
          appEvent = null;
        }
        if (appEvent != null && appEvent.hasTarget()) {
          String pkg = appEvent.getTarget().name;
          // The key's suffix after the CLICK prefix must equal the target package, for example the
          // CLICK name plus com.example.app with target com.example.app; on a mismatch the entry
          // is logged and not migrated.
          if (!key.substring(PromotedAppsProto.AppEventType.CLICK.toString().length()).equals(pkg)) {
            Logger.warn("Old SendAppEvent key doesn't match package: " + key
                + ", " + pkg);
          } else if (appEvent.hasCount()
              && (appEvent.count == 0
                  || appEvent.count == 1
                  || appEvent.count == 2)) {
            // Only counts 0, 1 and 2 are carried over; the target's timestamp, category and label
            // move into the long, string and second string fields.
            AppEventBuilder builder = AppEvent.newBuilder();
            builder.setCount(appEvent.count);
            builder.setLongValue(appEvent.getTarget().timestamp);
            builder.setStringValue(appEvent.getTarget().category);
            builder.setSecondStringValue(appEvent.getTarget().label);
            installTrackingMap.put(pkg, builder.build());
          }
        }
      }
      // Remove the old entry.
      prefs.edit().remove(key).apply();
    }
    // The flag is set only after the loop, so if the process dies mid-scan, the next call rescans
    // the keys that remain.
    prefs.edit().putBoolean("converted_old_app_events", true).apply();
  }

  final void logTimedEvent(String account, PromotedAppsProto.AppEventType type, String pkg, long time,
      long startTimeDiff, boolean reachedCallback) {
    // Millisecond values become whole seconds by integer division; for example, time 1234567 and
    // diff 2500 give time=1234&delta=2.
    String params = "time=" + (time / 1000)
        + "&delta=" + (startTimeDiff / 1000);
    logEvent(account, type, pkg, params, reachedCallback);
  }

  abstract void logEvent(String account, PromotedAppsProto.AppEventType clicked, String pkg, String params,
      boolean reachedCallback);
}

package appbrain.internal;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Class that tracks when a user has returned to the app after having been in the background.
 */
class ComebackTracker {
  
  private static final String TAG = "jh";

  final cmn.CallbackList listeners = new cmn.CallbackList();
  /**
   * Started activities; an empty set means the app is in the background.
   */
  final Set activities = new HashSet();

  /**
   * Removes the stored background time; it writes only when a value is present.
   */
  static void clearBackgroundTimestamp() {
    Prefs.getInstance();
    SharedPreferences prefs = Settings2.getPreferences();
    if (prefs.getLong("usrcmbtr_timestamp", 0) != 0) {
      prefs.edit().remove("usrcmbtr_timestamp").apply();
    }
  }
}

package cmn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

/**
 * Receives com.android.vending.INSTALL_REFERRER, stores its "referrer" extra in the default
 * preferences and runs the runnable that waits for it.
 */
public class ReferrerReceiver extends BroadcastReceiver {
  private static final String KEY = "install_referrer";
  /**
   * Read and set without a lock; onReceive copies it to a local before the null check.
   */
  private static Runnable onReceived;

  public static void setOnReceivedRunnable(Runnable runnable) {
    onReceived = runnable;
  }

  /** The stored referrer, or null if none was received. */
  public static String retrieve() {
    return PreferenceManager.getDefaultSharedPreferences(AppContext.get()).getString(KEY, null);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String referrer = intent.getStringExtra("referrer");
    // A broadcast without the extra keeps any referrer stored earlier.
    if (referrer == null) {
      return;
    }
    // A later broadcast overwrites the referrer. apply updates the in-memory preferences at once,
    // so retrieve sees the new value immediately.
    PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY, referrer)
        .apply();
    Runnable runnable = onReceived;
    if (runnable != null) {
      // Runs on the thread that called onReceive.
      runnable.run();
    }
  }
}

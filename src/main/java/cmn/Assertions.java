package cmn;

import android.util.Log;

/** Soft checks: a failed check is logged and reported, and the caller goes on. */
public final class Assertions {
  private static final String TAG = "Assertions";

  private Assertions() {
  }

  /** Returns cond; reports msg when it is false. */
  public static boolean check(boolean cond, String msg) {
    if (!cond) {
      fail(msg);
    }
    return cond;
  }

  /** Like check(cond, msg), formatting the message only on failure. */
  public static boolean check(boolean cond, String format, Object... args) {
    // The message is only formatted when the check fails.
    if (!cond) {
      fail(String.format(format, args));
    }
    return cond;
  }

  public static void fail(String msg) {
    Log.e(TAG, msg);
    // Reports only; the caller keeps running.
    ErrorReporter.report(msg);
  }

  public static void warn(String msg) {
    Log.w(TAG, msg);
  }
}

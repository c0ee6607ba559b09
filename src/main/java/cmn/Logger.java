/*
 * Logs info and warnings under one tag, and passes exceptions to ErrorReporter, which logs them as
 * errors under its own tag.
 */
package cmn;

import android.util.Log;

/** Thin wrappers around android.util.Log. */
public final class Logger {
  private static final String TAG = "cmn";

  private Logger() {
  }

  public static void log(String message) {
    Log.i(TAG, message);
  }

  public static void warn(String message) {
    Log.w(TAG, message);
  }

  public static void logException(Throwable t) {
    ErrorReporter.report(t);
  }
}

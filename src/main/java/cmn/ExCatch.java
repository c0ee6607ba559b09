package cmn;

import android.util.Log;

/** Reports a caught exception, or with a null exception a plain message, to the log. */
public final class ExCatch {
  private static final String TAG = "ExCatch";

  private ExCatch() {
  }

  public static void report(Throwable t, String message) {
    // Only a present exception is logged at error level, together with its stack trace.
    if (t == null) {
      Log.w(TAG, message);
    } else {
      Log.e(TAG, message, t);
    }
  }
}

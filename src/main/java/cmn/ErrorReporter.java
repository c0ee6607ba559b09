package cmn;

import android.util.Log;

/** Logs errors that the program survives; it never throws. */
public final class ErrorReporter {
  private static final String TAG = "ErrorReporter";

  private ErrorReporter() {
  }

  public static void report(String message) {
    Log.e(TAG, message);
  }

  public static void report(Throwable t) {
    // The throwable's string form is the message, so a null throwable logs "null".
    Log.e(TAG, String.valueOf(t), t);
  }
}

package appbrain.internal;

import android.os.SystemClock;

final class BackoffEntry {
  // Some time after this time the backoff times out.
  long lastFailureTime;

  // The length of the next backoff.
  long backoffMillis;

  /**
   * A new entry starts a 2-second backoff from now.
   */
  BackoffEntry() {
    lastFailureTime = SystemClock.elapsedRealtime();
    backoffMillis = 2000L;
  }
}

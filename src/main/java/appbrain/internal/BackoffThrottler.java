package appbrain.internal;

import android.os.SystemClock;

import java.util.Iterator;
import java.util.Map;

/**
 * Limits the rate of an arbitrary thing and backs off with every time that it is
 * triggered. If the thing is not triggered for some time, the backoff is
 * dropped again. The thing has to be identified by an arbitrary backoff key.
 */
final class BackoffThrottler {
  // The currently active backoffs.
  private final Map backoffs = new ExponentialBackoffThrottlers$1(this);

  /**
   * Records a failure for the given key and increases its backoff.
   */
  final synchronized void recordFailure(Object backoffKey) {
    // Clean up old expired entries in the map.
    for (Iterator it = backoffs.values().iterator(); it.hasNext();) {
      BackoffEntry backoffEntry = (BackoffEntry) it.next();
      // An entry expires 30 minutes (1800000 ms) after its backoff ended.
      if (SystemClock.elapsedRealtime() > backoffEntry.lastFailureTime
          + backoffEntry.backoffMillis + 1800000L) {
        it.remove();
      }
    }
    // Now increase the backoff.
    BackoffEntry backoffEntry = (BackoffEntry) backoffs.remove(backoffKey);
    if (backoffEntry == null) {
      backoffEntry = new BackoffEntry();
    } else {
      backoffEntry.lastFailureTime = SystemClock.elapsedRealtime();
      // First failure gives 2000 ms, then 4000, up to 128000 and finally 256000 ms. Doubling stops
      // above 128000, so 256000 is the maximum.
      if (backoffEntry.backoffMillis <= 128000L) {
        backoffEntry.backoffMillis *= 2;
      }
    }
    backoffs.put(backoffKey, backoffEntry);
  }

  /**
   * Clears the backoff for the given key.
   */
  final synchronized void reset(Object backoffKey) {
    backoffs.remove(backoffKey);
  }

  /**
   * Returns the remaining number of milliseconds of the backoff for this backoff key.
   */
  final synchronized long getRemainingBackoff(Object backoffKey) {
    // Unknown or expired keys report no backoff, even before the cleanup in recordFailure removes
    // them.
    BackoffEntry backoffEntry = (BackoffEntry) backoffs.get(backoffKey);
    if (backoffEntry == null) {
      return 0;
    }

    // An expired entry no longer applies.
    if (SystemClock.elapsedRealtime() > backoffEntry.lastFailureTime
        + backoffEntry.backoffMillis + 1800000L) {
      return 0;
    }

    // Example: a failure at 10000 with a 4000 ms backoff, queried at 12500, leaves 1500 ms.
    long backoffTimeLeft = backoffEntry.lastFailureTime
        + backoffEntry.backoffMillis - SystemClock.elapsedRealtime();
    if (backoffTimeLeft < 0) {
      backoffTimeLeft = 0;
    }
    return backoffTimeLeft;
  }
}

/*
 * Insertion-ordered map capped at 32 entries: once a put makes it hold 33, LinkedHashMap drops the
 * eldest entry. It keeps the given throttler.
 */
package appbrain.internal;

import java.util.LinkedHashMap;
import java.util.Map;

class ExponentialBackoffThrottlers$1
  extends LinkedHashMap
{
  final BackoffThrottler throttler;

  ExponentialBackoffThrottlers$1(BackoffThrottler paramBackoffThrottler)
  {
    super();
    throttler = paramBackoffThrottler;
  }

  @Override
  protected boolean removeEldestEntry(Map.Entry paramEntry)
  {
    return size() > 32;
  }
}

package cmn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import appbrain.internal.PackageSignalCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PrefsCacheTest {
  /**
   * The ad SDK's package signals, a PrefsCache: a value never stored is refreshed in the
   * background and stored, then kept while it is younger than its maximum age (an hour).
   */
  @Test
  public void valueIsRefreshedStoredAndThenKept() throws Exception {
    SharedPreferences prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("pref_vector", Context.MODE_PRIVATE);
    PackageSignalCache cache = PackageSignalCache.getInstance();
    // The first call starts the background refresh. Its return value is not checked.
    cache.getValue();
    // The refresh stores its time last. Waiting for that key, about 5 seconds at most while idling
    // the main looper, means the count is stored too.
    for (int i = 0; i < 500 && !prefs.contains("pref_cache_time"); i++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
    long stored = prefs.getLong("pref_cache_time", 0);
    assertTrue(stored > 0);
    // The computed count replaces the -1 of a value never stored.
    assertTrue(prefs.getInt("pref_ac", -1) >= 0);

    Object kept = cache.getValue();
    // This gives a second refresh time to show. Within the hour the same object comes back and the
    // stored time is unchanged.
    Thread.sleep(100);
    ShadowLooper.idleMainLooper();
    assertSame(kept, cache.getValue());
    assertEquals(stored, prefs.getLong("pref_cache_time", 0));
  }
}

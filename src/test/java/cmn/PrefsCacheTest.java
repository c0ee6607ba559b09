package cmn;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsCacheTest {
  /** Stores an int under "v"; each refresh hands on 100 plus the count of refreshes. */
  static final class Counter extends PrefsCache {
    int refreshes;
    boolean deliver = true;
    ResultCallback pending;

    Counter() {
      super("test_cache", 3600000L);
    }

    @Override
    protected Object readValue(SharedPreferences prefs) {
      return prefs.getInt("v", 0);
    }

    @Override
    protected void writeValue(SharedPreferences.Editor editor, Object value) {
      editor.putInt("v", (Integer) value);
    }

    @Override
    protected void refresh(ResultCallback sink) {
      refreshes++;
      if (deliver) {
        sink.onResult(100 + refreshes);
      } else {
        pending = sink;
      }
    }
  }

  private SharedPreferences prefs;

  @Before
  public void setUp() {
    AppContext.init(RuntimeEnvironment.getApplication());
    prefs = AppContext.get().getSharedPreferences("test_cache", Context.MODE_PRIVATE);
  }

  @Test
  public void staleValueIsRefreshedAndStored() {
    Counter cache = new Counter();
    assertEquals(101, cache.getValue());
    assertEquals(101, prefs.getInt("v", 0));
    // Within the maximum age the stored value is reused, also by a new instance.
    Counter reloaded = new Counter();
    assertEquals(101, reloaded.getValue());
    assertEquals(0, reloaded.refreshes);
  }

  @Test
  public void valueOlderThanMaxAgeIsReturnedThenReplaced() {
    long twoHoursAgo = System.currentTimeMillis() - 7200000L;
    prefs.edit().putInt("v", 7).putLong("pref_cache_time", twoHoursAgo).apply();
    Counter cache = new Counter();
    cache.deliver = false;
    // The old value is handed out while the refresh runs, and only one refresh is started.
    assertEquals(7, cache.getValue());
    assertEquals(7, cache.getValue());
    assertEquals(1, cache.refreshes);
    cache.pending.onResult(42);
    assertEquals(42, cache.getValue());
    assertEquals(42, prefs.getInt("v", 0));
  }
}

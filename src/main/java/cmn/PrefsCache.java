package cmn;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A value kept in its own preference file (named by the key) and refreshed in the background when
 * it is older than maxAgeMs. getValue() never waits for a refresh: it returns the value it has,
 * which may be stale, and the refreshed value replaces it when the subclass hands it on.
 */
public abstract class PrefsCache {
  /**
   * Shares the file with the subclass's own keys, so subclasses must not write this key.
   */
  private static final String TIME_KEY = "pref_cache_time";

  private final String key;
  private final long maxAgeMs;
  private Object value;
  private long storedTime;
  private boolean loaded;
  /**
   * Set while a refresh is in flight so that only one runs at a time; store clears it.
   */
  private boolean refreshing;

  protected PrefsCache(String key, long maxAgeMs) {
    this.key = key;
    this.maxAgeMs = maxAgeMs;
  }

  /** Reads the value from the preferences; called once, before the first value is handed out. */
  protected abstract Object readValue(SharedPreferences prefs);

  /** Writes the value to the preferences. */
  protected abstract void writeValue(SharedPreferences.Editor editor, Object value);

  /** Computes a fresh value, typically in the background, and hands it to sink.onResult. */
  protected abstract void refresh(ResultCallback sink);

  private SharedPreferences prefs() {
    return AppContext.get().getSharedPreferences(key, Context.MODE_PRIVATE);
  }

  public Object getValue() {
    boolean startRefresh;
    synchronized (this) {
      if (!loaded) {
        SharedPreferences prefs = prefs();
        value = readValue(prefs);
        // Time 0 when nothing is stored, so the first call always starts a refresh.
        storedTime = prefs.getLong(TIME_KEY, 0);
        loaded = true;
      }
      long now = System.currentTimeMillis();
      // E.g. stored at 1000 with maxAgeMs 500: a call at 1600 starts a refresh, one at 1400 does
      // not.
      startRefresh = !refreshing && now - storedTime > maxAgeMs;
      if (startRefresh) {
        refreshing = true;
      }
    }
    // refresh runs outside the lock. A refresh that never calls the sink leaves refreshing set,
    // and no later refresh starts.
    if (startRefresh) {
      refresh(new ResultCallback() {
        @Override
        public void onResult(Object newValue) {
          store(newValue);
        }
      });
    }
    // Read again under the lock, because a refresh that calls the sink at once has already stored
    // the new value.
    synchronized (this) {
      return value;
    }
  }

  final synchronized void store(Object newValue) {
    value = newValue;
    storedTime = System.currentTimeMillis();
    refreshing = false;
    SharedPreferences.Editor editor = prefs().edit();
    writeValue(editor, newValue);
    // apply writes to disk in the background; the in-memory value is already current.
    editor.putLong(TIME_KEY, storedTime).apply();
  }
}

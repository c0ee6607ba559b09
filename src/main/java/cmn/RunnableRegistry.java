package cmn;

import java.util.ArrayList;
import java.util.List;

/**
 * Runnables that re-read the app's config on an update, and the time of the last update. Nothing
 * in the app announces an update, so the runnables are only kept and updateTime stays 0.
 */
public final class RunnableRegistry {
  /** Wall-clock time in ms of the last config update; 0 before the first (and so far always). */
  public static volatile long updateTime;

  /**
   * Guarded by its own monitor, so register and unregister may be called from any thread.
   */
  private static final List<Runnable> runnables = new ArrayList<Runnable>();

  private RunnableRegistry() {
  }

  public static void register(Runnable runnable) {
    synchronized (runnables) {
      runnables.add(runnable);
    }
  }

  public static void unregister(Runnable runnable) {
    synchronized (runnables) {
      // Removes one occurrence, matched by equals; a runnable registered twice stays registered
      // once.
      runnables.remove(runnable);
    }
  }
}

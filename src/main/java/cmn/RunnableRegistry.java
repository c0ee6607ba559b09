package cmn;

import java.util.ArrayList;
import java.util.List;

/**
 * Runnables that re-read the app's config when it is updated, and the time of the last update.
 */
public final class RunnableRegistry {
  /** Wall-clock time in ms of the last config update; 0 before the first. */
  public static volatile long updateTime;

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
      runnables.remove(runnable);
    }
  }
}

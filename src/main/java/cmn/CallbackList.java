package cmn;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs posted tasks one after another, in order, on a background thread of its own. */
public final class CallbackList {
  /**
   * One daemon thread, so tasks run in the order they were posted.
   */
  private final ExecutorService queue = Executors.newSingleThreadExecutor(
      ActivityUtils.daemonThreads("cmn-callbacks"));

  public void post(Runnable task) {
    queue.execute(task);
  }
}

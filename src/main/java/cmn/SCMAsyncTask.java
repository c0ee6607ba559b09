package cmn;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs doInBackground on a pool thread and hands its result to onPostExecute on the main thread.
 * Can be started from any thread.
 */
public abstract class SCMAsyncTask {
  /**
   * A cached pool makes a thread for each concurrent task and reuses idle ones, so tasks never
   * queue behind each other.
   */
  private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
    @Override
    public Thread newThread(Runnable runnable) {
      Thread thread = new Thread(runnable, "SCMAsyncTask");
      // Daemon threads do not keep the process alive for pending work.
      thread.setDaemon(true);
      return thread;
    }
  });
  /**
   * Bound to the main looper, whichever thread loads the class.
   */
  private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

  protected abstract Object doInBackground(Object[] params);

  protected void onPostExecute(Object result) {
  }

  /** The params array is handed to doInBackground as it is. */
  public final SCMAsyncTask execute(final Object... params) {
    EXECUTOR.execute(new Runnable() {
      @Override
      public void run() {
        // If this throws, the pool task ends and onPostExecute is never called.
        final Object result = doInBackground(params);
        MAIN_HANDLER.post(new Runnable() {
          @Override
          public void run() {
            onPostExecute(result);
          }
        });
      }
    });
    return this;
  }

  /**
   * Both static methods run the runnable on the pool and post nothing back.
   */
  public static void execute(Runnable runnable) {
    EXECUTOR.execute(runnable);
  }

  public static void executeInBackground(Runnable runnable) {
    EXECUTOR.execute(runnable);
  }
}

package cmn;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.CountDownLatch;

/**
 * The ad SDK's two preference files, loaded on a background thread at first use: localPrefs
 * ("ab_local": counters of this device) and sharedPrefs ("ab_shared": values sent by the server).
 */
public final class AppBrainPrefs {
  private static AppBrainPrefs instance;

  /** A preference file that is loaded in the background; get() waits for the load. */
  public static final class PrefsHolder {
    /**
     * Counted down once, by load(); get() blocks until then.
     */
    private final CountDownLatch loaded = new CountDownLatch(1);
    private final String name;
    private volatile SharedPreferences prefs;

    PrefsHolder(String name) {
      this.name = name;
    }

    void load() {
      SharedPreferences p = AppContext.get().getSharedPreferences(name, Context.MODE_PRIVATE);
      // Reading any value waits until the file is read.
      p.contains(name);
      // Published only after the file is read, so get() never returns a half-loaded file.
      prefs = p;
      loaded.countDown();
    }

    /**
     * Blocks on disk reads, so don't call it on the main thread before the files are loaded.
     */
    public SharedPreferences get() {
      boolean interrupted = false;
      while (true) {
        try {
          loaded.await();
          break;
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
      // An interrupt during the wait is kept for the caller, not swallowed.
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
      return prefs;
    }
  }

  public final PrefsHolder localPrefs = new PrefsHolder("ab_local");
  public final PrefsHolder sharedPrefs = new PrefsHolder("ab_shared");

  private AppBrainPrefs() {
  }

  public static synchronized AppBrainPrefs getInstance() {
    if (instance == null) {
      instance = new AppBrainPrefs();
      // Loads start only once, with the first instance; localPrefs is loaded before sharedPrefs.
      ActivityUtils.runInBackground(new Runnable() {
        @Override
        public void run() {
          instance.localPrefs.load();
          instance.sharedPrefs.load();
        }
      });
    }
    return instance;
  }

  /** Runs the task on the main thread once both files are loaded. */
  public void runWhenReady(final Runnable task) {
    // The wait happens on a background thread, so the main thread never blocks on the files.
    ActivityUtils.runInBackground(new Runnable() {
      @Override
      public void run() {
        localPrefs.get();
        sharedPrefs.get();
        ActivityUtils.post(task);
      }
    });
  }
}

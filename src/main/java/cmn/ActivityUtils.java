package cmn;

import android.app.Activity;
import android.app.backup.BackupManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Activity lookups, screen checks and the main-thread and background runners. */
public final class ActivityUtils {
  private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
  /**
   * A cached pool: a new thread for each task while all are busy, so a slow task never holds back
   * another.
   */
  private static final ExecutorService BACKGROUND =
      Executors.newCachedThreadPool(daemonThreads("cmn-bg"));
  /** FragmentActivity only accepts request codes of 16 bits. */
  private static final AtomicInteger REQUEST_CODES = new AtomicInteger(0x4000);

  private ActivityUtils() {
  }

  /** Daemon threads, so that background work never keeps the process alive. */
  static ThreadFactory daemonThreads(final String name) {
    return new ThreadFactory() {
      @Override
      public Thread newThread(Runnable r) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
      }
    };
  }

  /** The Activity that the context is or wraps, or null when there is none. */
  public static Activity getActivity(Context context) {
    // A null base context ends the walk with null.
    while (context != null) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      if (!(context instanceof ContextWrapper)) {
        return null;
      }
      Context base = ((ContextWrapper) context).getBaseContext();
      // Stops a wrapper that returns itself as its base from looping forever.
      if (base == context) {
        return null;
      }
      context = base;
    }
    return null;
  }

  /**
   * True for LARGE and XLARGE layouts; UNDEFINED (0) counts as small.
   */
  public static boolean isLargeScreen(Context context) {
    int size = context.getResources().getConfiguration().screenLayout
        & Configuration.SCREENLAYOUT_SIZE_MASK;
    return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
  }

  public static boolean isLandscape(Context context) {
    return context.getResources().getConfiguration().orientation
        == Configuration.ORIENTATION_LANDSCAPE;
  }

  /** True when there is no activity, or it is finishing or destroyed. */
  public static boolean isUnavailable(Activity activity) {
    // isDestroyed() exists only from API 17; earlier versions check only isFinishing().
    return activity == null || activity.isFinishing()
        || (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed());
  }

  /** Posts to the main thread and returns at once. */
  public static void post(Runnable runnable) {
    MAIN_HANDLER.post(runnable);
  }

  public static void postDelayed(Runnable runnable, long delayMs) {
    MAIN_HANDLER.postDelayed(runnable, delayMs);
  }

  /** Runs now when called on the main thread, else posts to it. */
  public static void runOnUiThread(Runnable runnable) {
    // On the main thread the task runs before this returns; use post() to always defer it.
    if (isMainThread()) {
      runnable.run();
    } else {
      MAIN_HANDLER.post(runnable);
    }
  }

  public static void runInBackground(Runnable runnable) {
    BACKGROUND.execute(runnable);
  }

  private static boolean isMainThread() {
    return Looper.myLooper() == Looper.getMainLooper();
  }

  /** Reports, without throwing, a call made off the main thread. */
  public static void checkMainThread() {
    if (!isMainThread()) {
      Assertions.fail("Must be called on the main thread");
    }
  }

  /** Reports, without throwing, a call made on the main thread. */
  public static void assertBackgroundThread() {
    if (isMainThread()) {
      Assertions.fail("Must not be called on the main thread");
    }
  }

  public static int nextRequestCode() {
    // The first code is 0x4001; the mask keeps every code within 0 to 0xFFFF, so after 0xFFFF the
    // next code is 0.
    return REQUEST_CODES.incrementAndGet() & 0xFFFF;
  }

  /** Tells the backup service that the app's preferences changed. */
  public static void dataChanged(Context context) {
    new BackupManager(context).dataChanged();
  }
}

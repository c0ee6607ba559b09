package appbrain.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import cmn.AppBrainPrefs;
import cmn.AppContext;

/**
 * The SDK's state in this process: the trackers that follow the app's activities.
 */
public final class AdsManager {
  private static final AdsManager instance = new AdsManager();

  final FlagHolder flagHolder = new FlagHolder();
  final ComebackTracker comebackTracker = new ComebackTracker();
  final SessionTracker sessionTracker = new SessionTracker();
  private volatile boolean initialized;

  private AdsManager() {
  }

  public static AdsManager getInstance() {
    return instance;
  }

  /**
   * Starts the SDK once: follows the activities' lifecycle, counts the start and sends a session
   * report, which brings the server's settings.
   */
  public synchronized void init(Context context) {
    if (initialized) {
      return;
    }
    // Set before the work below, so a second call returns early even if a step throws.
    initialized = true;
    // The application context, so no activity is held for the life of the process.
    Context app = context.getApplicationContext();
    AppContext.init(app);
    sessionTracker.enabled = true;
    // Activity lifecycle callbacks exist only from API 14; before that, only the activity passed
    // here is tracked.
    if (Build.VERSION.SDK_INT >= 14) {
      ((Application) app).registerActivityLifecycleCallbacks(
          new ActivityLifecycleListener(this, (byte) 0));
    }
    // The calling activity has already started, so it is counted now rather than through the
    // callbacks.
    if (context instanceof Activity) {
      trackActivity((Activity) context, false);
    }
    // Counted once the prefs are ready.
    AppBrainPrefs.getInstance().runWhenReady(new Runnable() {
      @Override
      public void run() {
        Settings2.increment("init_called2");
      }
    });
    EventReportService.getInstance().reportSession();
    WakeupScheduler.registerCheck();
  }

  /** True once the app has started the SDK. */
  boolean isAdsEnabled() {
    return initialized;
  }

  /** Whether the SDK may show its screens: once the app has started it. */
  boolean isEnabled() {
    return initialized;
  }

  /**
   * Whether banners skip their sampling: when setting "bsample" (the share of banners shown)
   * lets every banner through anyway.
   */
  boolean isSuppressed() {
    Prefs.getInstance();
    // With the default of 1, every banner is shown when the server sends no value.
    return Settings2.getDouble("bsample", 1) >= 1;
  }

  /** Whether an interstitial may load: once the app has started the SDK. */
  boolean isAdAvailable() {
    return initialized;
  }

  /** Follows an activity the SDK learns of, so its session counts from now. */
  void trackActivity(Activity activity, boolean created) {
    if (!created) {
      sessionTracker.onActivityStarted(activity);
    }
  }

  /** Whether the SDK runs in test mode: in a debuggable build. */
  public boolean isTestMode() {
    return cmn.DebugMode.isEnabled();
  }
}

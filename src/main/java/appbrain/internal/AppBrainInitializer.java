package appbrain.internal;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cmn.ActivityUtils;
import cmn.AppBrainPrefs;
import cmn.Assertions;
import cmn.LifecycleNotifier;

import com.appbrain.AppBrainActivity;
import com.appbrain.RemoteSettings;
import com.zalnonex.ads.InterstitialData;
import com.zalnonex.ads.InterstitialHandler;

import java.util.List;

import ads.Analytics;

public final class AppBrainInitializer {

  /**
   * Returns defaultValue when the key is missing or the value doesn't parse. For example, "abc" or
   * "" gives defaultValue.
   */
  static double readDoubleSetting(RemoteSettings settings, String key, double defaultValue) {
    String val = settings.get(key);
    if (val != null) {
      try {
        return Double.parseDouble(val);
      } catch (Exception ex) {
        return defaultValue;
      }
    }
    return defaultValue;
  }

  /**
   * When feedback is due it takes the place of the exit interstitial. Otherwise the interstitial
   * is shown, and the activity finishes when it ends.
   */
  public static void showExitInterstitial(Activity activity, InterstitialData settings) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    if (FeedbackHelper.shouldShowFeedback(prefs)) {
      // When we leave the app and we should show a feedback dialog, then we only want to show
      // the feedback dialog, and not the interstitial.
      boolean feedbackShown = FeedbackHelper.maybeShowFeedback(activity, prefs);
      // If no dialog appeared, nothing else would close the activity, so it is finished here.
      if (!feedbackShown) {
        activity.finish();
      }
    } else {
      // A null settings skips these checks and is passed to showNow as is.
      if (settings != null) {
        Assertions.check(settings.location == InterstitialHandler.InterstitialLocation.EXIT,
            "Always use an EXIT interstitial when leaving the app");
        Assertions.check(!settings.retryOnError,
            "Don't use a reloading interstitial when leaving the app");
      }
      InterstitialHandler.showNow(
          activity, settings, new InterstitialFinishListener(activity));
    }
  }

  public static void initialize(Context context) {
    // Only initialize in the app's main process.
    if (!isMainProcess(context)) {
      return;
    }

    // Ads, analytics, the callbacks and the feedback setup are prepared before any overlay can be
    // shown below, once per process; a later call (with an activity) only adds the overlay check.
    if (!AdsManager.getInstance().isAdsEnabled()) {
      AdsManager.getInstance().init(context);

      Analytics.getTracker();

      AdPresenter.listener = new ConfigLoadCallback();
      InterstitialLayout.clickCallback = new ClickResultCallback();

      // Configure the feedback dialog from the remote settings.
      AppBrainPrefs.getInstance().runWhenReady(new FeedbackConfigTask());
    }

    Activity activity = ActivityUtils.getActivity(context);
    // AppBrainActivity never gets the overlay.
    if (activity != null && !(activity instanceof AppBrainActivity)) {
      // A ListenerActivity re-checks the overlay on each resume; any other activity checks it only
      // once, here.
      if (activity instanceof LifecycleNotifier) {
        ((LifecycleNotifier) activity).addLifecycleListener(new ResumeHook(activity));
      } else {
        OverlayManager.showOverlayIfNeeded(activity);
      }
    }
  }

  /**
   * The main process is the one whose process name equals the package name. Returns false when the
   * service or the process list is unavailable, so initialize then does nothing.
   */
  public static boolean isMainProcess(Context context) {
    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    if (am == null) {
      return false;
    }
    List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
    if (processes == null) {
      return false;
    }

    int pid = android.os.Process.myPid();
    for (ActivityManager.RunningAppProcessInfo i : processes) {
      if (i.pid == pid && context.getPackageName().equals(i.processName)) {
        return true;
      }
    }
    return false;
  }
}

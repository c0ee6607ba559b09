package cmn;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/** Checks for, starts and shows other apps. */
public final class PackageUtils {
  private PackageUtils() {
  }

  public static boolean isInstalled(String packageName) {
    try {
      // Flags 0 asks for no extra package details; only whether the exception is thrown matters.
      AppContext.get().getPackageManager().getPackageInfo(packageName, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /**
   * Starts the app's launcher activity with the given intent flags; a null context means the
   * application context. Returns false when the app can't be started, reporting it if asked.
   */
  public static boolean launchApp(Context context, String packageName, int flags,
      boolean reportFailure) {
    if (context == null) {
      context = AppContext.get();
    }
    // Null when the app is not installed or has no launcher activity.
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
    try {
      if (intent != null) {
        intent.addFlags(flags);
        context.startActivity(intent);
        return true;
      }
    } catch (ActivityNotFoundException e) {
      // Reported below.
    }
    // Reached both when there is no launch intent and when starting the activity failed.
    if (reportFailure) {
      ErrorReporter.report("Cannot launch " + packageName);
    }
    return false;
  }

  public static void launch(Activity activity, String packageName) {
    launchApp(activity, packageName, 0, true);
  }

  /** Opens the app's market page, with the source as utm_source of the referrer. */
  public static void openInMarket(Context context, String packageName, String source) {
    // The referrer value is percent-encoded, so "utm_source=" travels inside a single parameter;
    // source itself goes in as given.
    String query = "details?id=" + packageName + "&referrer=utm_source%3D" + source;
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + query));
    // Starting an activity from a context that is not an Activity requires FLAG_ACTIVITY_NEW_TASK.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    try {
      context.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      // With no app for market URIs, the same query is opened as a web page; the intent keeps its
      // flags.
      intent.setData(Uri.parse("https://play.google.com/store/apps/" + query));
      try {
        context.startActivity(intent);
      } catch (ActivityNotFoundException e2) {
        ErrorReporter.report(e2);
      }
    }
  }
}

package appbrain.internal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/** Takes the user to the action of an alert card and logs the click. */
final class AlertLogger {
  private AlertLogger() {
  }

  /**
   * The action is an intent action, such as android.intent.action.VIEW, and the extras are its
   * data URI; an action with a scheme (a URL) is viewed itself.
   */
  static void logClick(Activity activity, String action, String extras) {
    DebugLog.log("Alert click: " + action + " " + extras);
    Intent intent;
    // A colon marks a URI with a scheme; the extras are then ignored.
    if (action.contains(":")) {
      intent = new Intent(Intent.ACTION_VIEW, Uri.parse(action));
    } else {
      intent = new Intent(action);
      if (!TextUtils.isEmpty(extras)) {
        intent.setData(Uri.parse(extras));
      }
    }
    // No app may handle the intent, so the failure is logged instead of thrown.
    try {
      activity.startActivity(intent);
    } catch (Exception e) {
      DebugLog.log("No app for alert action " + action + ": " + e);
    }
  }
}

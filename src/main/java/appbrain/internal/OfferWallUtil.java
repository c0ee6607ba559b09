package appbrain.internal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.Serializable;

import scm.promo.proto.PromotedAppsProto;

/**
 * Helpers for the links of offers.
 */
public final class OfferWallUtil {
  /** What a click on an offer was: tracked clicks are reported again when the app installs. */
  public static final class ClickInfo implements Serializable {
    /**
     * Only tracked clicks log INVALID_URL events.
     */
    final boolean track;
    final String packageName;
    final String name;
    final String label;
    final int position;

    ClickInfo(boolean track, String packageName, String name, String label, int position) {
      this.track = track;
      this.packageName = packageName;
      this.name = name;
      this.label = label;
      this.position = position;
    }
  }

  private OfferWallUtil() {
  }

  /**
   * Opens an offer's link: a market or Play store link in the store app, any other link in the
   * redirect screen, which follows it to the store.
   */
  public static void handleClick(Context context, String url, ClickInfo clickInfo) {
    Uri uri = Uri.parse(url);
    // Store links skip the redirect screen and open the store app directly.
    if ("market".equals(uri.getScheme()) || "play.google.com".equals(uri.getHost())) {
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      // A context that is not an Activity needs a new task to start one.
      if (!(context instanceof Activity)) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      try {
        context.startActivity(intent);
        return;
      } catch (ActivityNotFoundException e) {
        // No store app: the redirect screen shows the link instead.
      }
    }
    // Also reached when no app handles a store link.
    ContextHelper.showRedirect(context, url, clickInfo);
  }

  /** The value of a parameter in a query such as "as=1&x=2"; null when it is not there. */
  static String getParameter(String query, String name) {
    if (query == null) {
      return null;
    }
    // Keys and values are URL-decoded and the first match wins: in "as=1&x=2&f", "x" gives "2",
    // "f" gives "" and "y" gives null.
    for (String part : query.split("&")) {
      int eq = part.indexOf('=');
      String key = eq < 0 ? part : part.substring(0, eq);
      if (Uri.decode(key).equals(name)) {
        return eq < 0 ? "" : Uri.decode(part.substring(eq + 1));
      }
    }
    return null;
  }

  /** An http, https or market link that names its target. */
  static boolean isValidUrl(String url) {
    if (url == null) {
      return false;
    }
    Uri uri = Uri.parse(url);
    String scheme = uri.getScheme();
    if ("market".equals(scheme)) {
      return true;
    }
    return ("http".equals(scheme) || "https".equals(scheme)) && !TextUtils.isEmpty(uri.getHost());
  }

  /**
   * Whether a redirect chain stopped on a link that is not valid; a tracked click then logs an
   * INVALID_URL event with that link.
   */
  static boolean isInvalidUrl(Activity activity, String url, ClickInfo clickInfo) {
    if (isValidUrl(url)) {
      return false;
    }
    // An invalid link returns true either way; only the logging depends on tracking.
    if (clickInfo != null && clickInfo.track) {
      AppEventTracker.getInstance().recordEvent(clickInfo.packageName,
          PromotedAppsProto.AppEventType.INVALID_URL, clickInfo.name, url, false);
    }
    return true;
  }
}

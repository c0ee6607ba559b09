package appbrain.internal;

import android.net.Uri;

/**
 * Helpers for the links of offers.
 */
final class OfferWallUtil {
  private OfferWallUtil() {
  }

  /** The value of a parameter in a query such as "as=1&x=2"; null when it is not there. */
  static String getParameter(String query, String name) {
    if (query == null) {
      return null;
    }
    for (String part : query.split("&")) {
      int eq = part.indexOf('=');
      String key = eq < 0 ? part : part.substring(0, eq);
      if (Uri.decode(key).equals(name)) {
        return eq < 0 ? "" : Uri.decode(part.substring(eq + 1));
      }
    }
    return null;
  }
}

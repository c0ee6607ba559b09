/*
 * Form-encodes strings as UTF-8, so "a b&c" becomes "a+b%26c".
 */
package cmn;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** URL encoding in UTF-8. */
public final class UrlEncoding {
  private UrlEncoding() {
  }

  public static String encode(String s) {
    try {
      return URLEncoder.encode(s, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      // Every Java platform supports UTF-8, so this branch is never reached.
      throw new AssertionError(e);
    }
  }
}

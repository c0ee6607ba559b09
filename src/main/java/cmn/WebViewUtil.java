package cmn;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

/** Creates and sets up WebViews. */
public final class WebViewUtil {
  private WebViewUtil() {
  }

  /** A new WebView, or null when the device can't make one (e.g. while it is updated). */
  public static WebView createWebView(Context context) {
    try {
      return new WebView(context);
    } catch (Throwable t) {
      ErrorReporter.report(t);
      return null;
    }
  }

  public static void configure(WebView webView) {
    WebSettings settings = webView.getSettings();
    // Changes only this view's settings; other WebViews keep theirs.
    settings.setJavaScriptEnabled(true);
    settings.setDomStorageEnabled(true);
  }
}

/*
 * Holds one banner built around a single WebView and returns that same instance for every request
 * with nonzero width and height, and null otherwise.
 */
package appbrain.internal;

import android.webkit.WebView;

public final class WebViewBannerGenerator extends BannerGenerator {
  private final Banner ad;

  WebViewBannerGenerator(WebView webView, String id) {
    ad = new WebViewBannerAd(this, webView, id, webView);
  }

  @Override
  public final Banner generateBanner(int width, int height) {
    if (width == 0 || height == 0) {
      return null;
    }
    return ad;
  }

}

/*
 * Banner wrapping a WebView; pause and resume delegate to Compat's pauseWebView and resumeWebView
 * for that view.
 */
package appbrain.internal;

import android.view.View;
import android.webkit.WebView;

import cmn.Compat;

final class WebViewBannerAd extends Banner {
  final WebViewBannerGenerator outer;
  final WebView webView;

  WebViewBannerAd(WebViewBannerGenerator outer, View view, String id, WebView webView) {
    super(view, id);
    this.outer = outer;
    this.webView = webView;
  }

  @Override
  public final void pause() {
    Compat.getInstance().pauseWebView(webView);
  }

  @Override
  public final void resume() {
    Compat.getInstance().resumeWebView(webView);
  }
}

/*
 * Shows the offer wall inside an ad host. createView reads the options from its args (or makes
 * defaults when "opts" is absent) and the source, then sets up a WebView with a chrome client and
 * the JavaScript bridge. It lays a centered spinner over the WebView and starts OfferWallUrlTask
 * with the same args and options. onDestroyed frees the WebView.
 */
package appbrain.internal;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import cmn.WebViewUtil;

import com.appbrain.AdOptions;

import scm.promo.proto.PromotedAppsProto.OfferWallSource;
import scm.rpc.proto.RpcWrapperBuilder;

/**
 * The offer wall: the ad server's page (ServerConfigs.offerWall, E4) in a WebView, with the request
 * in its query and the JavaScript interface "appbrain", and a loading view until the page shows.
 */
final class StringUtils extends AdPresenter {
  final String url = ServerConfigs.offerWall.toString();
  final Handler handler = new Handler(Looper.getMainLooper());
  final RequestBuilder protoBuilder = new RequestBuilder();
  OfferWallSource source;
  WebView webView;
  private InterstitialOptions options;
  private View loadingView;

  StringUtils(AdHost host) {
    super(host);
  }

  /** One query parameter that carries a wrapped request: data=URL-safe Base64 of its bytes. */
  static String encode(RpcWrapperBuilder request) {
    // URL_SAFE writes - and _ for + and /, NO_WRAP leaves out line breaks and NO_PADDING drops the
    // trailing '=', so the value fits a query unescaped; 4 bytes give 6 characters instead of 8
    // with padding.
    return "data=" + Base64.encodeToString(request.build().toByteArray(),
        Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
  }

  static void hideLoadingView(StringUtils offerWall) {
    // loadingView is still null when createView returned early for lack of a WebView, hence the
    // check.
    if (offerWall.loadingView != null) {
      offerWall.loadingView.setVisibility(View.GONE);
    }
  }

  @Override
  protected View createView(Bundle args, Bundle savedState) {
    options = (InterstitialOptions) args.getSerializable("opts");
    if (options == null) {
      options = new InterstitialOptions();
    }
    source = OfferWallSource.forNumber(args.getInt("src", -1));
    webView = WebViewUtil.createWebView(context);
    // With no WebView there is no view at all, and no task is started.
    if (webView == null) {
      return null;
    }
    WebViewUtil.configure(webView);
    // Setting a WebViewClient of its own keeps the links the page follows inside this WebView.
    webView.setWebViewClient(new WebViewClient());
    webView.setWebChromeClient(new OfferWallChromeClient(this));
    webView.addJavascriptInterface(new AdJavaScriptInterface(getHostActivity(), true,
        new AdClickListener(this), options.adId), "appbrain");
    loadingView = new ProgressBar(context);
    FrameLayout layout = new FrameLayout(context);
    layout.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    // Added second, so the FrameLayout draws the spinner on top of the page, centered.
    layout.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
    new OfferWallUrlTask(this, args, options).execute();
    // Only the DIALOG screen type is decorated; every other type fills the screen.
    return isFullscreen() ? layout : decorate(layout);
  }

  final boolean isFullscreen() {
    return options.screenType != AdOptions.ScreenType.DIALOG;
  }

  final void close() {
    host.finish();
  }

  @Override
  protected String getName() {
    return "offerwall";
  }

  @Override
  protected void onDestroyed() {
    if (webView != null) {
      webView.destroy();
    }
  }
}

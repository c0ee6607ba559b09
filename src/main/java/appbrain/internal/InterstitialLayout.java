/*
 * Builds the SDK's interstitial screen as a frame with a web view for the HTML page and, on top of
 * it, a full-size panel holding a label and two buttons. The page comes from a process-wide
 * HtmlPageHolder. If a loaded page is there, it is shown at once and an HtmlPageStarter runs on it
 * in the background. If not, PageLoadTask loads it off the main thread and shows it once back on
 * the main thread. clickCallback gets TRUE when the panel is dismissed and FALSE when the screen
 * closes while the panel still shows.
 */
package appbrain.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cmn.ActivityUtils;
import cmn.Compat;
import cmn.DisplayUtils;
import cmn.ResultCallback;
import cmn.WebViewUtil;

/**
 * The SDK's own interstitial: a panel with a label, a "show apps" button and a close button, over
 * the HTML interstitial page of the ad server. Dismissing the panel shows the page's apps.
 */
public final class InterstitialLayout extends AdPresenter {
  /** Hears whether the user went on to the apps (true) or closed the panel (false). */
  static ResultCallback clickCallback;
  /** The page, loaded once per process and reloaded after each show. */
  private static final HtmlPageHolder pageHolder = new HtmlPageHolder((byte) 0);

  LayerDrawable shadow;
  View container;
  private View panel;
  private WebView webView;

  InterstitialLayout(AdHost host) {
    super(host);
  }

  @Override
  protected View createView(Bundle args, Bundle savedState) {
    FrameLayout frame = new FrameLayout(context);
    container = frame;

    webView = WebViewUtil.createWebView(context);
    // The page's script reaches the SDK under the name appbrain, and its events pass through an
    // InterstitialEventForwarder built on this layout.
    webView.addJavascriptInterface(new AdJavaScriptInterface(getHostActivity(), true,
        new InterstitialEventForwarder(this), null), "appbrain");
    HtmlInterstitial page = pageHolder.htmlPage;
    // A page is missing, or its load got neither the server page nor the asset: load it in the
    // background and show it later.
    if (page == null || page.html == null) {
      ActivityUtils.runInBackground(new PageLoadTask(this));
    } else {
      showPage(page);
      ActivityUtils.runInBackground(new HtmlPageStarter(pageHolder, page));
    }
    frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));

    // The panel background is a rectangle shaded by GradientShaderFactory with these two greens,
    // under an oval shaded by RadialShadowShaderFactory. The oval starts at alpha 0, so at first
    // only the rectangle shows.
    int[] colors = new int[] {Color.rgb(0, 120, 60), Color.rgb(0, 60, 30)};
    ShapeDrawable background = new ShapeDrawable(new RectShape());
    background.setShaderFactory(new GradientShaderFactory(this, colors));
    ShapeDrawable highlight = new ShapeDrawable(new OvalShape());
    highlight.setShaderFactory(new RadialShadowShaderFactory(this));
    highlight.setAlpha(0);
    shadow = new LayerDrawable(new Drawable[] {background, highlight});

    LinearLayout panelLayout = new LinearLayout(context);
    panelLayout.setOrientation(LinearLayout.VERTICAL);
    panelLayout.setGravity(Gravity.CENTER);
    Compat.getInstance().setBackground(panelLayout, shadow);
    TextView label = new TextView(context);
    label.setText("Apps for you");
    label.setTextColor(Color.WHITE);
    label.setTextSize(24);
    label.setGravity(Gravity.CENTER);
    panelLayout.addView(label);
    label.getViewTreeObserver().addOnGlobalLayoutListener(new VisibleLayoutListener(this, label));
    Button showApps = new Button(context);
    showApps.setText("Show apps");
    showApps.setOnClickListener(new PanelCloseListener(this));
    panelLayout.addView(showApps);
    Button close = new Button(context);
    close.setText("Close");
    close.setOnClickListener(new PanelShowListener(this));
    panelLayout.addView(close);
    // 16 dp converted to pixels for the screen's density.
    int padding = DisplayUtils.dpToPx(16);
    panelLayout.setPadding(padding, padding, padding, padding);
    panel = panelLayout;
    // The panel is added after the web view, so it covers the page until it is hidden.
    frame.addView(panelLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    return frame;
  }

  /**
   * The page's url is used as the base URL, so relative links resolve against the server page or
   * the asset path. Nothing happens before a page text exists or after onDestroyed cleared the web
   * view.
   */
  void showPage(HtmlInterstitial page) {
    if (page != null && page.html != null && webView != null) {
      webView.loadDataWithBaseURL(page.url, page.html, "text/html", "UTF-8", null);
    }
  }

  /** Loads the page in the background, then shows it in the layout on the main thread. */
  static final class PageLoadTask implements Runnable {
    final InterstitialLayout layout;

    PageLoadTask(InterstitialLayout layout) {
      this.layout = layout;
    }

    @Override
    public void run() {
      // The task runs twice. On a background thread it loads into the holder and posts itself to
      // the main thread. On the main thread it shows whatever the holder then has.
      if (Looper.myLooper() == Looper.getMainLooper()) {
        layout.showPage(pageHolder.htmlPage);
        return;
      }
      new HtmlPageLoader(pageHolder).run();
      ActivityUtils.runOnUiThread(this);
    }
  }

  @Override
  protected String getName() {
    return "interstitial";
  }

  /** Ends the screen; closing the panel itself counts as a refused click. */
  void close() {
    // Only a close while the panel still shows counts as a refusal. Once dismissPanel has hidden
    // it, TRUE was already sent, so no FALSE follows.
    if (panel != null && panel.getVisibility() == View.VISIBLE && clickCallback != null) {
      clickCallback.onResult(Boolean.FALSE);
    }
    host.finish();
  }

  /** Hides the panel, so the page's apps show. */
  static void dismissPanel(InterstitialLayout layout) {
    // A second dismissal, or one before createView built the panel, does nothing. So clickCallback
    // gets TRUE at most once per layout.
    if (layout.panel == null || layout.panel.getVisibility() != View.VISIBLE) {
      return;
    }
    layout.panel.setVisibility(View.GONE);
    if (clickCallback != null) {
      clickCallback.onResult(Boolean.TRUE);
    }
  }

  @Override
  protected void onDestroyed() {
    // The reference is cleared as well, so a page that finishes loading later is skipped by
    // showPage.
    if (webView != null) {
      webView.destroy();
      webView = null;
    }
  }
}

/*
 * Runs the redirect screen. createView loads the click's url in a web view, with a centered
 * progress bar and a hidden error view that has a reload button; the view and the bar go to an
 * OfferWallWebViewClient. handleUrl lets http and https pages load in the view, and hands store
 * links and other schemes to an app before ending the screen. The done flag, set by finish and
 * onDestroyed, makes every later url be claimed, and both exits remove the pending
 * RedirectTimeoutTask.
 */
package appbrain.internal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cmn.WebViewUtil;

/**
 * The redirect screen: follows a click's redirect chain in a web view, with a progress bar, and
 * opens the store once a store link comes. An error view offers a reload.
 */
final class OfferWallView extends AdPresenter {
  /**
   * The handler is bound to the main looper, so timeout tasks run on the thread that owns the web
   * view.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  View errorView;
  WebView webView;
  /**
   * Set to the click's url just before the first load.
   */
  String lastUrl;
  boolean hasError;
  OfferWallUtil.ClickInfo redirectConfig;
  private boolean done;
  private RedirectTimeoutTask timeoutTask;

  OfferWallView(AdHost host) {
    super(host);
  }

  @Override
  protected View createView(Bundle args, Bundle savedState) {
    String url = args.getString("url");
    // Without a url there is nothing to follow, and no view is built.
    if (url == null) {
      return null;
    }
    redirectConfig = (OfferWallUtil.ClickInfo) args.getSerializable("click");
    FrameLayout frame = new FrameLayout(context);
    webView = WebViewUtil.createWebView(context);
    ProgressBar progressBar = new ProgressBar(context);
    webView.setWebViewClient(new OfferWallWebViewClient(this, progressBar));
    frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    frame.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

    LinearLayout error = new LinearLayout(context);
    error.setOrientation(LinearLayout.VERTICAL);
    error.setGravity(Gravity.CENTER);
    error.setBackgroundColor(0xFFFFFFFF);
    TextView message = new TextView(context);
    message.setText("The page could not be loaded.");
    message.setTextColor(0xFF202020);
    error.addView(message);
    Button reload = new Button(context);
    reload.setText("Reload");
    reload.setOnClickListener(new ReloadClickListener(this));
    error.addView(reload);
    error.setVisibility(View.GONE);
    errorView = error;
    frame.addView(error, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));

    lastUrl = url;
    webView.loadUrl(url);
    return frame;
  }

  @Override
  protected String getName() {
    return "redirect";
  }

  /** Opens store links in the store and ends the screen; returns whether the url was taken. */
  boolean handleUrl(String url) {
    // After finish or onDestroyed, every url is claimed so the view loads nothing more.
    if (done) {
      return true;
    }
    Uri uri = Uri.parse(url);
    String scheme = uri.getScheme();
    boolean store = "market".equals(scheme)
        || ("play.google.com".equals(uri.getHost()) && url.contains("id="));
    // Plain http and https pages return false so the web view keeps loading them. Other schemes
    // fall through to an app.
    if (!store && ("http".equals(scheme) || "https".equals(scheme))) {
      return false;
    }
    try {
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
    } catch (Exception e) {
      DebugLog.log("No app for " + url + ": " + e);
    }
    finish();
    return true;
  }

  /** Re-arms the timeout of the current page. */
  void scheduleTimeout(String url, long timeoutMs) {
    // Only one timeout is pending at a time: the previous page's task is removed before the new
    // one is posted.
    if (timeoutTask != null) {
      handler.removeCallbacks(timeoutTask);
    }
    timeoutTask = new RedirectTimeoutTask(this, url, timeoutMs);
    handler.postDelayed(timeoutTask, timeoutMs);
  }

  boolean isDone() {
    return done;
  }

  void finish() {
    // done is set before host.finish(), so urls arriving while the screen closes are claimed by
    // handleUrl.
    done = true;
    if (timeoutTask != null) {
      handler.removeCallbacks(timeoutTask);
    }
    host.finish();
  }

  @Override
  protected void onDestroyed() {
    // This repeats finish's cleanup for an end that did not pass through finish.
    done = true;
    if (timeoutTask != null) {
      handler.removeCallbacks(timeoutTask);
    }
    if (webView != null) {
      webView.destroy();
    }
  }
}

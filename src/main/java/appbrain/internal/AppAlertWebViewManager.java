package appbrain.internal;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import cmn.ActivityUtils;
import cmn.WebViewUtil;

import scm.promo.proto.PromotedAppsProto;

/**
 * An alert that is a web page: the page loads in a web view first, and once it has finished the
 * dialog shows it. A link opened from the page counts as a click on the alert.
 */
public final class AppAlertWebViewManager extends DialogFragment {
  /**
   * Set only by the package constructor. A fragment that the framework restores through the public
   * constructor has these null and dismisses itself in onCreate.
   */
  private Activity ownerActivity;
  private PromotedAppsProto.SDKAppAlert alert;
  private String handlerTag;
  WebView webView;
  Runnable showTask;
  boolean aborted;

  /** Only for the framework when it restores the fragment; such a restored alert closes. */
  public AppAlertWebViewManager() {
  }

  /**
   * The web view is built here, before any dialog exists, so that the page can load while nothing
   * shows.
   */
  AppAlertWebViewManager(Activity activity, PromotedAppsProto.SDKAppAlert alert, byte unused) {
    this.ownerActivity = activity;
    this.alert = alert;
    webView = WebViewUtil.createWebView(activity);
    webView.setWebViewClient(new AlertWebViewClient(this, activity));
  }

  Activity getOwnerActivity() {
    return ownerActivity;
  }

  /** Starts loading the alert's page. */
  static void loadPage(AppAlertWebViewManager manager) {
    manager.webView.loadUrl(manager.alert.url);
  }

  /** The page has finished: it may show now. */
  static void onPageLoaded(AppAlertWebViewManager manager) {
    // A finish after an error clears the flag, so the later outcome wins.
    manager.aborted = false;
  }

  /** Shows the loaded alert, unless its handler no longer takes it. */
  static void showLoaded(Activity activity, PromotedAppsProto.SDKAppAlert alert, String tag,
      AppAlertWebViewManager manager) {
    AppAlertHandler handler = AppAlertManager.handlersByTag.get(tag);
    if (handler == null || !handler.canHandle(alert)) {
      // An alert dropped here is never shown and reports no close, because handlerTag stays null.
      AppAlertManager.activeWebViews.remove(manager);
      return;
    }
    // Set only when the alert shows, so onClosed reports a close only for a shown alert.
    manager.handlerTag = tag;
    manager.show(activity.getFragmentManager(), "appbrain.internal.AppAlertWebViewManager");
  }

  void onLoadError() {
    aborted = true;
  }

  /** Links of the page open outside; the alert then counts as clicked and closes. */
  boolean handleUrl(String url) {
    // Returning false lets the web view load the alert's own page itself.
    if (url == null || url.equals(alert.url)) {
      return false;
    }
    // Recorded before the start, so the click counts even when no app can open the link.
    AppAlertManager.pendingAlertId = alert.id;
    try {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      ownerActivity.startActivity(intent);
    } catch (Exception e) {
      // A failed start is only logged, and the dialog still closes below.
      DebugLog.log("No app for alert link " + url + ": " + e);
    }
    // Cancelled from a posted task, once the web view has left this callback.
    ActivityUtils.post(new DialogCancelTask(this));
    return true;
  }

  /** Closes the shown alert the way Back does. */
  void cancel() {
    // There is no dialog to cancel before onCreateDialog has run.
    if (getDialog() != null) {
      getDialog().cancel();
    }
  }

  /** The alert has closed: its handler hears of it once, with whether it was clicked. */
  static void onClosed(AppAlertWebViewManager manager) {
    AppAlertManager.activeWebViews.remove(manager);
    if (manager.alert != null && manager.handlerTag != null) {
      AppAlertManager.reportClose(manager.alert, manager.handlerTag);
      // Cleared so that a second close reports nothing.
      manager.handlerTag = null;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (alert == null) {
      dismiss();
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
    if (webView != null) {
      // A view can have only one parent. A dialog that is built again takes the web view from the
      // old one first.
      if (webView.getParent() != null) {
        ((ViewGroup) webView.getParent()).removeView(webView);
      }
      dialog.setContentView(webView);
    }
    return dialog;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    new DialogCancelListener(this).onCancel(dialog);
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // A cancel also ends in a dismiss, so every close passes through here.
    onClosed(this);
  }
}

/*
 * Every JavaScript entry point only wraps its arguments in a task and posts it to the UI thread,
 * because the WebView calls these methods on its own background thread. The click, impression and
 * count tasks receive this instance and work on its shared fields: the reporter, the counter, the
 * state and lastReportTime. close and showOfferWall go straight to the ScreenListener. The state
 * field is volatile because it is touched from both the WebView thread and the UI thread.
 */
package appbrain.internal;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import cmn.ActivityUtils;

import com.appbrain.AdId;

import scm.promo.proto.Marker;
import scm.promo.proto.Metric;
import scm.promo.proto.Request;
import scm.promo.proto.RequestBuilder;

/**
 * The object that an ad page's JavaScript reaches as "appbrain": window.appbrain.click(...),
 * impression(...), count(n), close() and showOfferWall(). Each call runs on the UI thread.
 */
final class AdJavaScriptInterface {
  enum State {
    STARTING,
    SHOWN
  }

  /** Collects the packages of one offer-wall impression and reports them to the SDK's server. */
  static final class ImpressionReporter {
    /**
     * One request builder per page, so every installed and skipped entry of that page ends up in
     * the same report.
     */
    private final RequestBuilder request = EventReportService.newRequestBuilder();

    /** An offered app that is already installed. */
    void addInstalled(String packageName) {
      request.addEntries(Metric.newBuilder().setLabel("installed:" + packageName).setCount(1));
    }

    /** An app that the page skipped. */
    void addSkipped(String packageName) {
      request.addEntries(Metric.newBuilder().setLabel("skipped:" + packageName).setCount(1));
    }

    void report(String reportId) {
      // The marker ties the entries to the page's report id and the current time; sendNow then
      // pushes the report without waiting for the service's normal sending.
      request.addTags(Marker.newBuilder().setName("ow_imp:" + reportId)
          .setTimestamp(System.currentTimeMillis()).build());
      EventReportService.queueRequest((Request) request.build());
      EventReportService.getInstance().sendNow();
    }
  }

  /** The highest count the page has reported. */
  static final class Counter {
    /**
     * A boxed Integer, so null means the page has sent no count yet; call get only when isSet is
     * true, since unboxing null throws.
     */
    private Integer value;

    boolean isSet() {
      return value != null;
    }

    int get() {
      return value;
    }

    void set(int value) {
      this.value = value;
    }
  }

  final Context context;
  final boolean keepOpen;
  final ScreenListener listener;
  final AdId source;
  final ImpressionReporter reporter = new ImpressionReporter();
  final Counter counter = new Counter();
  volatile State state = State.STARTING;
  long lastReportTime;
  private boolean clicked;

  AdJavaScriptInterface(Activity activity, boolean keepOpen, ScreenListener listener, AdId source) {
    this.context = activity;
    this.keepOpen = keepOpen;
    this.listener = listener;
    this.source = source;
  }

  final void markClicked() {
    clicked = true;
  }

  /**
   * Only methods with this annotation are reachable from the page's JavaScript on newer Android
   * versions.
   */
  @JavascriptInterface
  public final void click(String packageName, String offerId, String clickUrl, String redirectUrl,
      int position) {
    ActivityUtils.runOnUiThread(
        new OfferClickHandler(this, packageName, offerId, clickUrl, redirectUrl, position));
  }

  @JavascriptInterface
  public final void impression(String installed, String skipped, String reportId) {
    ActivityUtils.runOnUiThread(new ReportSelectedAppsTask(this, installed, skipped, reportId));
  }

  @JavascriptInterface
  public final void count(int count) {
    ActivityUtils.runOnUiThread(new UpdateCountTask(this, count));
  }

  @JavascriptInterface
  public final void close() {
    ActivityUtils.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        listener.onClose();
      }
    });
  }

  @JavascriptInterface
  public final void showOfferWall() {
    ActivityUtils.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        listener.onShowOfferWall();
      }
    });
  }
}

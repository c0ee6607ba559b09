/*
 * Manages one banner shown inside an AlertHost. refresh() starts a single load: it either runs
 * SampleRateTask or calls LoadResultCallback at once. That callback then builds a generator
 * directly, or asks OfferWallCache and gets the answer back through GeneratorCallback; both routes
 * end in setGenerator(). resize() and checkSizeChanged() keep width and height in step with the
 * host and regenerate the banner when they change. The flags started, loadRequested and
 * impressionSent stop repeated loads and let the impression be recorded only once.
 */
package appbrain.internal;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import cmn.ActivityUtils;
import cmn.Assertions;
import cmn.DebugMode;
import cmn.DisplayUtils;
import cmn.ResultCallback;
import cmn.IntValueCache;

import com.appbrain.AppBrainBanner;

public final class BannerController implements AlertViewListener {
  final AlertHost host;
  private Banner banner;
  private BannerGenerator generator;
  private int width;
  private int height;
  final BannerOptions options;
  private boolean started;
  private boolean loadRequested;
  private boolean impressionSent;

  /**
   * Shared with BannerResponseHandler in LoadResultCallback, so offer-wall answers come back to
   * this controller through GeneratorCallback.
   */
  final ResultCallback loadCallback = new GeneratorCallback(this);

  public BannerController(AlertHost ah, BannerOptions bo) {
    host = ah;
    options = bo;
    if (ah.isVisible()) {
      DisplayUtils.init(ah.getContext());
    }
  }

  /**
   * RESPONSIVE becomes LARGE (90dp) on large screens and STANDARD (50dp) otherwise. MATCH_PARENT
   * asks for ten times 90dp, and the measure spec in resize() then caps that.
   */
  public static int getBannerHeight(Context context, AppBrainBanner.BannerSize size) {
    switch (resolveBannerSize(context, size)) {
      case STANDARD:
        return DisplayUtils.dpToPx(50);
      case LARGE:
        return DisplayUtils.dpToPx(90);
      case MATCH_PARENT:
        return DisplayUtils.dpToPx(90) * 10;
      default:
        Assertions.check(false, "Non resolved banner size: " + size);
        return DisplayUtils.dpToPx(50);
    }
  }

  /**
   * Follows Android measure-spec rules, e.g. AT_MOST 300 with a preferred 640 gives 300, EXACTLY
   * 300 gives 300, and UNSPECIFIED gives 640.
   */
  private static int resolveMeasureSpec(int measureSpec, int prefSize) {
    int size = View.MeasureSpec.getSize(measureSpec);
    switch (View.MeasureSpec.getMode(measureSpec)) {
      case View.MeasureSpec.EXACTLY:
        return size;
      case View.MeasureSpec.AT_MOST:
        return Math.min(size, prefSize);
      case View.MeasureSpec.UNSPECIFIED:
      default:
        return prefSize;
    }
  }

  private static AppBrainBanner.BannerSize resolveBannerSize(Context context,
      AppBrainBanner.BannerSize size) {
    if (size == AppBrainBanner.BannerSize.RESPONSIVE) {
      return ActivityUtils.isLargeScreen(context)
          ? AppBrainBanner.BannerSize.LARGE
          : AppBrainBanner.BannerSize.STANDARD;
    }
    return size;
  }

  private void updateBanner() {
    // A missing generator or a null banner clears the host with addAlertView(null, null). Banners
    // with a request fill the host, and the others use the pixel size last stored by
    // checkSizeChanged().
    this.banner = generator == null ? null : generator.generateBanner(width, height);
    if (banner == null) {
      host.addAlertView(null, null);
      return;
    }
    if (options.hasRequest()) {
      // Add to host using MATCH_PARENT for both dimensions.
      host.addAlertView(banner.view, new FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT,
          FrameLayout.LayoutParams.MATCH_PARENT));
    } else {
      // Add to host using the calculated width and height.
      host.addAlertView(banner.view, new FrameLayout.LayoutParams(width, height));
    }
  }

  /**
   * Runs after every load attempt, failed ones included. It clears loadRequested so a later
   * refresh() is not ignored.
   */
  private void finishLoad() {
    trackImpression();
    options.reportLoaded(generator != null);
    loadRequested = false;
  }

  /**
   * Tracks the impression if loading has already started; otherwise starts loading when the host
   * is loading or visible.
   */
  @Override
  public final void show() {
    if (started) {
      trackImpression();
    } else {
      if (host.isLoading() || host.isVisible()) {
        refresh();
      }
    }
  }

  /**
   * Passes the given measure specs to the host. Without a request, the size is limited to the
   * preferred banner size.
   */
  @Override
  public final void resize(int width, int height) {
    int newWidth = width, newHeight = height;
    // Without a request, width is capped at 320dp or 480dp (ten times that for MATCH_PARENT) and
    // height at getBannerHeight(). Both are then turned into EXACTLY specs. With a request the
    // incoming specs pass through unchanged.
    if (!this.options.hasRequest()) {
      Context context = host.getContext();
      AppBrainBanner.BannerSize size = this.options.size;

      int maxWidth;
      switch (resolveBannerSize(context, size)) {
        case STANDARD:
          maxWidth = DisplayUtils.dpToPx(320);
          break;
        case LARGE:
          maxWidth = DisplayUtils.dpToPx(480);
          break;
        case MATCH_PARENT:
          maxWidth = DisplayUtils.dpToPx(480) * 10;
          break;
        default:
          Assertions.check(false, "Non resolved banner size: " + size);
          maxWidth = DisplayUtils.dpToPx(320);
      }
      newWidth = resolveMeasureSpec(width, maxWidth);

      int prefBannerHeight = getBannerHeight(host.getContext(), this.options.heightSize);
      newHeight = resolveMeasureSpec(height, prefBannerHeight);

      width = View.MeasureSpec.makeMeasureSpec(newWidth, View.MeasureSpec.EXACTLY);
      height = View.MeasureSpec.makeMeasureSpec(newHeight, View.MeasureSpec.EXACTLY);
    }

    host.setSize(width, height);

    // A visible host is checked at once. Otherwise the size check and the impression tracking are
    // deferred through host.post.
    if (host.isVisible()) {
      checkSizeChanged();
    } else {
      host.post(updateRunnable);
    }
  }

  private final Runnable updateRunnable = new BannerUpdateRunnable(this);

  @Override
  public final void resume() {
    if (banner != null) {
      banner.resume();
    }
  }

  @Override
  public final void pause() {
    if (banner != null) {
      banner.pause();
    }
  }

  /**
   * Reached from both callbacks. A null generator leaves the host empty and reports the load as
   * failed.
   */
  final void setGenerator(BannerGenerator gen) {
    generator = gen;
    updateBanner();
    finishLoad();
  }

  @Override
  public final void refresh() {
    // Calls made while a load is pending are dropped. Only the first call loads; later ones just
    // rerun finishLoad with the existing generator.
    if (loadRequested) {
      return;
    }
    loadRequested = true;
    if (!started) {
      started = true;
    } else {
      finishLoad();
      return;
    }

    ResultCallback callback = new LoadResultCallback(this);
    // A visible host, a request, suppressed ads or debug mode all skip sampling and count as
    // permission to download.
    if (host.isVisible() || options.hasRequest() || AdsManager.getInstance().isSuppressed()
        || DebugMode.isEnabled()) {
      // Not sampling
      callback.onResult(true);
      return;
    }
    // Sampling needs SDK 10 or higher and a cached value other than -1. Without both, the load
    // ends at once with no generator.
    boolean doSampling = Build.VERSION.SDK_INT >= 10
        && (Integer) IntValueCache.getInstance().get() != -1;
    if (doSampling) {
      new SampleRateTask(this, callback).execute();
    } else {
      callback.onResult(false);
    }
  }

  final void checkSizeChanged() {
    int newWidth = host.getWidth();
    int newHeight = host.getHeight();
    // The size is read from the host, and the banner is rebuilt only when it differs from the
    // stored one.
    if (this.width != newWidth || this.height != newHeight) {
      this.width = newWidth;
      this.height = newHeight;
      updateBanner();
    }
  }

  final void trackImpression() {
    // The impression is recorded once, and only when a banner exists and the host is loading but
    // not visible.
    if (!impressionSent && generator != null && banner != null && host.isLoading()
        && !host.isVisible()) {
      impressionSent = true;
      ViewTracker.recordBcEvent(banner.trackedView);
    }
  }
}

/*
 * Runs a mediated banner inside an AlertHost. Show, resume and refresh call loadBanner, which
 * destroys any banner when the view is not loading, and creates a MediatedBannerLoader when the
 * view is loading, not ready and has no loader yet. The loader reports through BannerListener,
 * which adds the returned view, notifies the BannerOptions host or tears the banner down. Pause
 * and resume go to the current banner's adapter, and its exceptions are logged rather than thrown.
 * The loader field is the shared state: it is set while a load or banner is active and cleared by
 * destroyBanner.
 */
package appbrain.internal;

import android.util.Log;
import android.view.View;

import appbrain.internal.mediation.BannerAdapterWrapper;
import appbrain.internal.mediation.MediatedBannerLoader;
import appbrain.internal.mediation.MediationEventsService;

public final class MediatedBannerController implements AlertViewListener {
  private final appbrain.internal.mediation.BannerViewCallbacks loaderListener = new BannerListener(this);
  final AlertHost bannerView;
  final BannerOptions host;
  final BannerCallback callbacks;
  private MediatedBannerLoader loader;
  /**
   * Size stored by the previous resize, reused when a new measurement yields 0.
   */
  private int cachedWidth;
  private int cachedHeight;

  public MediatedBannerController(AlertHost bannerView, BannerOptions host, BannerCallback callbacks) {
    this.bannerView = bannerView;
    this.host = host;
    this.callbacks = callbacks;
  }

  @Override
  public final void show() {
    loadBanner();
  }

  @Override
  public final void resize(int widthSpec, int heightSpec) {
    bannerView.setSize(widthSpec, heightSpec);

    // A dimension that measured as 0 is measured again with the last non-zero size.
    boolean fixWidth = bannerView.getWidth() == 0 && cachedWidth > 0;
    boolean fixHeight = bannerView.getHeight() == 0 && cachedHeight > 0;
    if (fixWidth || fixHeight) {
      if (fixWidth) {
        widthSpec = View.MeasureSpec.makeMeasureSpec(cachedWidth, View.MeasureSpec.EXACTLY);
      }
      if (fixHeight) {
        heightSpec = View.MeasureSpec.makeMeasureSpec(cachedHeight, View.MeasureSpec.EXACTLY);
      }
      // Measures again with EXACTLY specs; e.g. a width of 0 with cachedWidth 320 is remeasured at
      // exactly 320, and the height spec is kept.
      bannerView.setSize(widthSpec, heightSpec);
    }
    // Stored even when 0, so if the second measurement is still 0 the next resize makes no
    // correction.
    cachedWidth = bannerView.getWidth();
    cachedHeight = bannerView.getHeight();
  }

  @Override
  public final void resume() {
    // This may create a loader or destroy the banner first; after a destroy the loader is null and
    // nothing is resumed.
    loadBanner();
    if (loader != null && loader.currentBanner != null) {
      // Builds the debug message only; nothing is logged.
      new StringBuilder("Resuming banner: ").append(loader.currentBanner);
      BannerAdapterWrapper banner = loader.currentBanner;
      try {
        banner.adapter.onResume();
      } catch (Throwable e) {
        Log.println(Log.INFO, "AppBrain", "Error resuming banner: " + banner.name + ", " + e);
      }
    }
  }

  @Override
  public final void pause() {
    if (loader != null && loader.currentBanner != null) {
      // Builds the debug message only; nothing is logged.
      new StringBuilder("Pausing banner: ").append(loader.currentBanner);
      BannerAdapterWrapper banner = loader.currentBanner;
      try {
        banner.adapter.onPause();
      } catch (Throwable e) {
        Log.println(Log.INFO, "AppBrain", "Error pausing banner: " + banner.name + ", " + e);
      }
    }
  }

  @Override
  public final void refresh() {
    // A loader was just created, and it reports its result through BannerListener.
    if (loadBanner()) {
      return;
    }
    // With no loader the host hears a failed load, and with a current banner it hears success; a
    // loader still waiting for its banner reports nothing yet.
    if (loader == null) {
      host.onBannerLoaded(false);
    } else if (loader.currentBanner != null) {
      host.onBannerLoaded(true);
    }
  }

  /**
   * Returns true only when it creates a new loader.
   */
  final boolean loadBanner() {
    if (!bannerView.isLoading()) {
      destroyBanner();
    } else if (loader == null && !bannerView.isReady()) {
      loader = MediatedBannerLoader.create(
          bannerView.getContext(), host.mediationConfig, loaderListener);
      return true;
    }
    return false;
  }

  /**
   * Destroys the current banner and records it, stops the loader, flags it destroyed, drops it and
   * clears the host's view, in that order; with no loader it does nothing.
   */
  final void destroyBanner() {
    if (loader != null) {
      if (loader.currentBanner != null) {
        // Builds the debug message only; nothing is logged.
        new StringBuilder("Destroying banner: ").append(loader.currentBanner);
        loader.currentBanner.destroy();
        MediationEventsService.getInstance().onBannerDestroyed(loader.trackingId);
      }
      loader.stop();
      loader.destroyed = true;
      loader = null;
      bannerView.addAlertView(null, null);
    }
  }

}

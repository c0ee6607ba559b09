package com.appbrain;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import appbrain.internal.AlertHost;
import appbrain.internal.AlertViewListener;
import appbrain.internal.BannerCallback;
import appbrain.internal.BannerController;
import appbrain.internal.MediatedBannerController;
import appbrain.internal.BannerOptions;
import appbrain.internal.CustomRenderer;
import appbrain.internal.mediation.AdIdCache;

/**
 * A banner in a layout. It shows a house banner, or an offer from the ad server, and hands the
 * view's attach, visibility and measure events on to its controller.
 */
public class AppBrainBanner extends FrameLayout {
  /** A banner dimension: RESPONSIVE is LARGE on large screens and STANDARD elsewhere. */
  public enum BannerSize {
    STANDARD,
    LARGE,
    RESPONSIVE,
    MATCH_PARENT
  }

  /**
   * Read by the controller when it is created. The ad id decides between mediated and own
   * controller only once, so it must be set before the first attach, measure or requestAd.
   */
  private final BannerOptions options = new BannerOptions();
  private final AlertHost host = new Host();
  private AlertViewListener controller;

  public AppBrainBanner(Context context) {
    this(context, (AttributeSet) null);
  }

  public AppBrainBanner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AppBrainBanner(Context context, char unused) {
    this(context, (AttributeSet) null);
  }

  public void setAdId(AdId adId) {
    options.adId = adId;
  }

  /** Sets the banner's width and height. */
  public void setSizes(BannerSize width, BannerSize height) {
    options.size = width;
    options.heightSize = height;
  }

  /** Requests the banner's ad now, before it is shown. */
  public void requestAd() {
    // This creates the controller if there is none yet, so set the ad id first.
    controller().refresh();
  }

  /** Runs the listener on each click on the banner's ad. */
  protected final void setClickListener(Runnable listener) {
    options.clickListener = listener;
  }

  /** A renderer that draws the offers itself; null for the built-in banners. */
  protected CustomRenderer getCustomRenderer() {
    return null;
  }

  private AlertViewListener controller() {
    // The controller is created on first use. The first of attach, measure, visibility change and
    // requestAd fixes its kind.
    if (controller == null) {
      options.request = getCustomRenderer();
      if (options.adId != null && AdIdCache.getInstance().containsAdId(options.adId)) {
        // A mediated ad id: the mediation waterfall fills the banner, and the SDK's own banner
        // takes over when it fails.
        options.mediationConfig = options.adId;
        controller = new MediatedBannerController(host, options, new BannerCallback() {
          @Override
          public void onChanged() {
            // The fallback takes the mediated controller's place, and from then on events go to
            // it.
            controller = new BannerController(host, options);
            controller.show();
          }
        });
      } else {
        controller = new BannerController(host, options);
      }
    }
    return controller;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    controller().show();
  }

  @Override
  protected void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
    if (visibility == VISIBLE) {
      // Show runs before resume, so the banner loads before a mediated banner is resumed.
      controller().show();
      controller().resume();
    } else {
      controller().pause();
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // super.onMeasure is not called here. The controller has to measure through Host.setSize,
    // since onMeasure must set a measured size.
    controller().resize(widthMeasureSpec, heightMeasureSpec);
  }

  /** The banner as its controller sees it (View.post returns a value, so it is a separate object). */
  private final class Host implements AlertHost {
    @Override
    public boolean isLoading() {
      // Loading only while attached to a window and shown, that is, with it and all its ancestors
      // visible.
      return getWindowToken() != null && isShown();
    }

    /** A banner in a layout editor's preview is ready at once and loads nothing. */
    @Override
    public boolean isReady() {
      return isInEditMode();
    }

    @Override
    public boolean isVisible() {
      return isInEditMode();
    }

    @Override
    public Context getContext() {
      return AppBrainBanner.this.getContext();
    }

    @Override
    public int getWidth() {
      // The measured size, not the laid-out one, so that resize can read it right after setSize.
      return getMeasuredWidth();
    }

    @Override
    public int getHeight() {
      return getMeasuredHeight();
    }

    @Override
    public void setSize(int widthSpec, int heightSpec) {
      AppBrainBanner.super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    public void addAlertView(View view, LayoutParams params) {
      // At most one alert view at a time. A null view only clears.
      removeAllViews();
      if (view != null) {
        addView(view, params);
      }
    }

    @Override
    public void post(Runnable r) {
      AppBrainBanner.this.post(r);
    }
  }
}

package com.appbrain.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import appbrain.internal.mediation.AdIdCache;

import com.appbrain.AdId;
import com.appbrain.AppBrainBanner;

/**
 * The SDK's own banner as a network of the waterfall. The server parameters hold the ad id it
 * loads for (empty for the default); it never mediates again. It counts as loaded once the banner
 * shows a view; one that shows none is left to the mediation's load timeout. Its clicks go to the
 * listener.
 */
public final class AppBrainAppBrainBannerAdapter implements AppBrainBannerAdapter {

  private Banner banner;

  @Override
  public boolean loadBanner(Context context, String serverParams, BannerAdapterListener listener) {
    banner = new Banner(context, listener);
    AdId adId = serverParams == null ? null : AdId.parse(serverParams);
    // An ad id that is itself mediated is not set, so this banner gets its own controller instead
    // of mediating again.
    if (!AdIdCache.getInstance().containsAdId(adId)) {
      banner.setAdId(adId);
    }
    // The standard banner size, so that the banner builds its view before it is attached.
    float density = context.getResources().getDisplayMetrics().density;
    // At a density of 2.0 this is 640x100 pixels.
    banner.measure(View.MeasureSpec.makeMeasureSpec((int) (320 * density), View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec((int) (50 * density), View.MeasureSpec.EXACTLY));
    banner.requestAd();
    return true;
  }

  @Override
  public View getView() {
    return banner;
  }

  @Override
  public void onPause() {
  }

  @Override
  public void onResume() {
  }

  @Override
  public void onDestroy() {
    // Only the reference is dropped, and getView returns null afterwards.
    banner = null;
  }

  /** A banner that is not attached yet: it runs its posted work on the main thread. */
  private static final class Banner extends AppBrainBanner {
    /**
     * View.post holds its work until the view is attached. While detached, posting to the main
     * looper runs the work without waiting.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BannerAdapterListener listener;

    Banner(Context context, final BannerAdapterListener listener) {
      super(context);
      // The click listener keeps the parameter, so clicks still reach it after the load report
      // clears this field.
      this.listener = listener;
      setClickListener(new Runnable() {
        @Override
        public void run() {
          listener.onClicked();
        }
      });
    }

    @Override
    public boolean post(Runnable action) {
      return getWindowToken() != null ? super.post(action) : handler.post(action);
    }

    @Override
    public void onViewAdded(View child) {
      super.onViewAdded(child);
      // Only the first added view reports the load. The field is cleared before the call, so a
      // view added from onLoaded reports nothing.
      if (listener != null) {
        BannerAdapterListener loaded = listener;
        listener = null;
        loaded.onLoaded();
      }
    }
  }
}

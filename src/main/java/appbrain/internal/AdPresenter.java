/*
 * Base for ad screens: a host supplies the activity and arguments, and subclasses build the view
 * and react to the show, hide and destroy hooks. A static helper wraps an ad view in a background
 * or rounded border with padding that depends on orientation. The static styling fields are shared
 * by every instance and fall back to GlobalOptions when unset. A per-instance flag keeps each
 * dismissal report to at most one.
 */
package appbrain.internal;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import cmn.ActivityUtils;
import cmn.Compat;
import cmn.DisplayUtils;
import cmn.ResultCallback;

import com.appbrain.AdService.BorderSize;

public abstract class AdPresenter {
  /**
   * When set, receives each newly created presenter on first creation, not on restore.
   */
  static ResultCallback listener;
  private static volatile Integer cachedBorderColor;
  private static volatile BorderSize borderSize;
  /**
   * Zero means no background resource, so decorate falls back to the border.
   */
  private static volatile int backgroundRes;

  final AdHost host;
  final Context context;
  /**
   * Set once a dismissal has been reported and never cleared here.
   */
  boolean dismissed;

  protected AdPresenter(AdHost host) {
    this.host = host;
    // Views are built against a wrapped form of the host activity's context.
    this.context = ContextHelper.wrapContext(this.host.getActivity());
  }

  static int getAdId(AdHost host) {
    // Reads the ad id under "aid" from the host arguments, or -1 when it is absent.
    return host.getArguments().getInt("aid", -1);
  }

  public static View decorate(View view) {
    // Enforces a 288dp minimum width before any wrapping.
    view.setMinimumWidth(DisplayUtils.dpToPx(288f));

    View decorated = null;
    // A background resource takes precedence over a border.
    if (backgroundRes != 0) {
      FrameLayout container = new FrameLayout(view.getContext());
      container.setBackgroundResource(backgroundRes);
      container.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
      decorated = container;
    } else {
      BorderSize bs = getBorderSize(view.getContext());
      if (bs != null && bs != BorderSize.NONE) {
        // A cached color, when present, skips the GlobalOptions lookup.
        int bgColor = cachedBorderColor != null ? cachedBorderColor : getBorderColor(view.getContext());
        int px = DisplayUtils.dpToPx(bs.sizeDp);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                                                                   LayoutParams.MATCH_PARENT);
        // The margin equals the stroke width, so the ad sits inside the stroke. For example, a 4px
        // border gives 4px margins and a 1px corner radius.
        lp.setMargins(px, px, px, px);
        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setStroke(px, bgColor);
        bgDrawable.setCornerRadius(((float) px) / 4f);
        FrameLayout container = new FrameLayout(view.getContext());
        Compat.getInstance().setBackground(container, bgDrawable);
        container.addView(view, lp);
        decorated = container;
      }
    }
    if (decorated != null) {
      // The container already carries its own background
      view = decorated;
    } else if (Build.VERSION.SDK_INT >= 11) {
      // Without a wrapper, the view's own background is rounded. A LayerDrawable contributes its
      // first layer, a plain color becomes an equivalent GradientDrawable, and any
      // GradientDrawable gets a 2dp corner radius.
      Drawable background = view.getBackground();
      if (background instanceof LayerDrawable) {
        LayerDrawable layerDrawable = (LayerDrawable) background;
        if (layerDrawable.getNumberOfLayers() > 0) {
          background = layerDrawable.getDrawable(0);
        }
      }
      if (background instanceof ColorDrawable) {
        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setColor(((ColorDrawable) background).getColor());
        Compat.getInstance().setBackground(view, bgDrawable);
        background = bgDrawable;
      }
      if (background instanceof GradientDrawable) {
        ((GradientDrawable) background).setCornerRadius(DisplayUtils.dpToPx(2f));
      }
    }

    // Add padding around view
    float paddingDp = 8;
    // Landscape takes precedence: it gets 32dp padding. Otherwise the padding is 16dp on screens
    // at least 360dp wide on API 13+, else 8dp.
    if (ActivityUtils.isLandscape(view.getContext())) {
      paddingDp = 32;
    } else if (Build.VERSION.SDK_INT >= 13 &&
               view.getContext().getResources().getConfiguration().smallestScreenWidthDp >= 360) {
      // Use 16dp padding on screens that are at least 360dp wide.
      paddingDp = 16;
    }
    int padding = DisplayUtils.dpToPx(paddingDp);
    view = ContextHelper.wrapView(view);
    view.setPadding(padding, padding, padding, padding);
    return view;
  }
  
  private static BorderSize getBorderSize(Context context) {
    // A border size set on this class overrides the GlobalOptions default; the context is not
    // consulted.
    if (borderSize != null) {
      return borderSize;
    } else {
      return GlobalOptions.getInstance().borderSize;
    }
  }
  
  private static int getBorderColor(Context context) {
    return GlobalOptions.getInstance().borderColor;
  }

  // Logs the dismissal once, and only while the host is visible.
  static void markDismissed(AdPresenter presenter) {
    if (!presenter.dismissed && presenter.isHostVisible()) {
      presenter.dismissed = true;
      AppBrainScreenEvents.reportEvent(getAdId(presenter.host), AppBrainScreenEvents.EventType.DISMISSED);
    }
  }

  protected void ensureShown() {
    // Closes a host that is not visible instead of showing into it.
    if (!host.isVisible()) {
      host.finish();
    }
  }

  protected abstract View createView(Bundle args, Bundle savedState);

  protected void onSaveState(Bundle outState) {
  }

  protected View getLoadingView() {
    return null;
  }

  protected abstract String getName();

  protected boolean shouldRetry() {
    return false;
  }

  protected void onShow() {
  }

  protected void onHide() {
  }

  protected void onDestroyed() {
  }

  protected boolean shouldDelayShow() {
    return false;
  }

  protected final Activity getHostActivity() {
    return host.getActivity();
  }

  protected final boolean isHostVisible() {
    return host.isVisible();
  }

  protected final boolean isHostFinishing() {
    return host.isFinishing();
  }
}

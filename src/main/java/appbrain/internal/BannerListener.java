/*
 * Receives the mediation loader's callbacks for a MediatedBannerController and applies them to its
 * banner view, its host and its change callback.
 */
package appbrain.internal;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import appbrain.internal.mediation.BannerViewCallbacks;

final class BannerListener implements BannerViewCallbacks {
  final MediatedBannerController owner;

  BannerListener(MediatedBannerController owner) {
    this.owner = owner;
  }

  @Override
  public final void reload() {
    owner.destroyBanner();
    owner.loadBanner();
  }

  @Override
  public final void showView(final View view) {
    // A null view means no banner is available, so the current one is torn down and the host is
    // told the load failed.
    boolean viewShown = view != null;
    if (viewShown) {
      ViewGroup.LayoutParams lp = view.getLayoutParams();
      FrameLayout.LayoutParams flp;
      if (lp == null) {
        flp = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      } else {
        // Copies the view's own width and height so only the gravity changes; a view without
        // params fills the width and wraps its height.
        flp = new FrameLayout.LayoutParams(lp);
      }
      flp.gravity = Gravity.CENTER;
      owner.bannerView.addAlertView(view, flp);
    } else {
      owner.destroyBanner();
    }
    owner.host.onBannerLoaded(viewShown);
  }

  @Override
  public final void onFailed() {
    owner.destroyBanner();
    owner.callbacks.onChanged();
  }

  @Override
  public final void onClicked() {
    owner.host.onBannerClicked();
  }

}

/*
 * Relays InterstitialListener callbacks to the preloader's own listener only while the preloader
 * still accepts this instance, so callbacks from listeners it no longer treats as current are
 * dropped.
 */
package appbrain.internal;

import com.appbrain.InterstitialListener;
import com.appbrain.InterstitialListener.InterstitialError;

final class PreloaderListener implements InterstitialListener {
  final InterstitialPreloader preloader;

  PreloaderListener(InterstitialPreloader preloader) {
    this.preloader = preloader;
  }

  @Override
  public final void onAdReady() {
    // The preloader check comes first, then the null check, because the preloader's listener may
    // be absent.
    if (InterstitialPreloader.isActiveListener(this.preloader, this) && this.preloader.listener != null) {
      this.preloader.listener.onAdReady();
    }
  }

  @Override
  public final void onAdFailed(InterstitialListener.InterstitialError error) {
    if (InterstitialPreloader.isActiveErrorListener(this.preloader, this) && this.preloader.listener != null) {
      this.preloader.listener.onAdFailed(error);
    }
  }

  @Override
  public final void onDismissed(boolean dismissed) {
    // onInterstitialDismissed is called even when no listener is set, and runFallback runs
    // whenever it returns true, after any user callback.
    if (this.preloader.onInterstitialDismissed(this)) {
      if (this.preloader.listener != null) {
        this.preloader.listener.onDismissed(dismissed);
      }
      this.preloader.runFallback();
    }
  }

  @Override
  public final void onPresented() {
    if (this.preloader.onInterstitialPresented(this) && this.preloader.listener != null) {
      this.preloader.listener.onPresented();
    }
  }

  @Override
  public final void onClick() {
    if (this.preloader.onInterstitialClick(this) && this.preloader.listener != null) {
      this.preloader.listener.onClick();
    }
  }
}

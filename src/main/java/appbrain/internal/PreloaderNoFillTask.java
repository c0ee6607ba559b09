/*
 * Runnable that delivers a NO_FILL onAdFailed to whichever listener the preloader holds when the
 * task runs, so the failure can be reported later.
 */
package appbrain.internal;

import com.appbrain.InterstitialListener;

final class PreloaderNoFillTask implements Runnable {
  final InterstitialPreloader preloader;

  PreloaderNoFillTask(InterstitialPreloader preloader) {
    this.preloader = preloader;
  }

  @Override
  public final void run() {
    InterstitialListener.InterstitialError error = InterstitialListener.InterstitialError.NO_FILL;
    this.preloader.listener.onAdFailed(error);
  }
}

/*
 * Runnable that calls onAdReady on the listener the preloader holds when the task runs, not when
 * it is created.
 */
package appbrain.internal;

final class PreloaderAdReadyTask implements Runnable {
  final InterstitialPreloader preloader;

  PreloaderAdReadyTask(InterstitialPreloader preloader) {
    this.preloader = preloader;
  }

  @Override
  public final void run() {
    this.preloader.listener.onAdReady();
  }
}

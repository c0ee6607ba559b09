/*
 * Runnable that triggers the preloader's onScheduledPreload when run, so a preload can be queued
 * to run later.
 */
package appbrain.internal;

final class PreloaderLoadTask implements Runnable {
  final InterstitialPreloader preloader;

  PreloaderLoadTask(InterstitialPreloader preloader) {
    this.preloader = preloader;
  }

  @Override
  public final void run() {
    this.preloader.onScheduledPreload();
  }
}

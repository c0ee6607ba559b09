/*
 * Of the three activity callbacks, only onDestroyed acts, by calling mediator.destroy(); pausing
 * or resuming the activity leaves the mediator untouched.
 */
package appbrain.internal.mediation;

import appbrain.internal.ActivityCallback;

/**
 * Ends the mediator's interstitials when its activity is destroyed.
 */
final class InterstitialActivityListener implements ActivityCallback {

  final InterstitialMediator mediator;

  InterstitialActivityListener(InterstitialMediator mediator) {
    this.mediator = mediator;
  }

  @Override
  public void onPaused() {
  }

  @Override
  public void onResumed() {
  }

  @Override
  public void onDestroyed() {
    mediator.destroy();
  }
}

package appbrain.internal;

import android.view.animation.Animation;

/** Notifies the controller once the card animation has ended. */
final class AlertAnimationEndListener implements Animation.AnimationListener {
  @Override
  public final void onAnimationEnd(Animation animation) {
    // Only the end of the animation matters here; repeat and start are ignored.
    AppAlertController.removeCard();
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {
  }

  @Override
  public final void onAnimationStart(Animation animation) {
  }
}

/*
 * Starts 200 ms margin animations on views: each call reads the current margins as starting points
 * and builds a MarginAnimation toward the requested ones.
 */
package scm.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public final class MarginAnimator
{
  private ViewGroup container;

  public MarginAnimator(ViewGroup parent)
  {
    container = parent;
  }

  public final void animateMargins(View view, int left, int top, int right, int bottom,
      Animation.AnimationListener onEnd)
  {
    Animation anim = view.getAnimation();
    // A call made while the view's animation is still running is dropped, not queued, and its
    // onEnd is never attached.
    if (anim != null && !anim.hasEnded())
      return;
    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    int oldLeft = lp.leftMargin;
    int oldRight = lp.rightMargin;
    int oldTop = lp.topMargin;
    int oldBottom = lp.bottomMargin;
    // The constructor takes the final margins as left, right, top, bottom, while this method takes
    // left, top, right, bottom.
    anim = new MarginAnimation(this, view, left, right, top, bottom, oldLeft, left - oldLeft,
        oldRight, right - oldRight, oldTop, top - oldTop, oldBottom, bottom - oldBottom);
    anim.setDuration(200);
    if (onEnd != null)
      anim.setAnimationListener(onEnd);
    view.startAnimation(anim);
  }
}

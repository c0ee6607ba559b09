/*
 * Moves a view's four margins from start values to final ones by updating its MarginLayoutParams
 * on each frame and requesting layout. MarginAnimator computes the start values and deltas; the
 * view must have MarginLayoutParams, or the cast throws.
 */
package scm.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

final class MarginAnimation extends Animation
{
  final View target;
  final int finalLeft;
  final int finalRight;
  final int finalTop;
  final int finalBottom;
  final int startLeft;
  final int deltaLeft;
  final int startRight;
  final int deltaRight;
  final int startTop;
  final int deltaTop;
  final int startBottom;
  final int deltaBottom;
  final MarginAnimator outer;

  MarginAnimation(MarginAnimator outer, View view, int finalLeft, int finalRight, int finalTop,
      int finalBottom, int startLeft, int deltaLeft, int startRight, int deltaRight, int startTop,
      int deltaTop, int startBottom, int deltaBottom)
  {
    this.outer = outer;
    this.target = view;
    this.finalLeft = finalLeft;
    this.finalRight = finalRight;
    this.finalTop = finalTop;
    this.finalBottom = finalBottom;
    this.startLeft = startLeft;
    this.deltaLeft = deltaLeft;
    this.startRight = startRight;
    this.deltaRight = deltaRight;
    this.startTop = startTop;
    this.deltaTop = deltaTop;
    this.startBottom = startBottom;
    this.deltaBottom = deltaBottom;
  }

  @Override
  protected final void applyTransformation(float interpolatedTime,
      android.view.animation.Transformation t)
  {
    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) target.getLayoutParams();
    // A time at or past 1, including interpolator overshoot, snaps to the exact final margins
    // instead of extrapolating.
    if (interpolatedTime >= 1)
    {
      lp.leftMargin = finalLeft;
      lp.rightMargin = finalRight;
      lp.topMargin = finalTop;
      lp.bottomMargin = finalBottom;
    }
    else
    {
      // Each margin is its start plus a truncated share of its delta: start 10, delta 30 at time
      // 0.5 gives 25.
      lp.leftMargin = startLeft + (int) (deltaLeft * interpolatedTime);
      lp.rightMargin = startRight + (int) (deltaRight * interpolatedTime);
      lp.topMargin = startTop + (int) (deltaTop * interpolatedTime);
      lp.bottomMargin = startBottom + (int) (deltaBottom * interpolatedTime);
    }
    // The params were changed in place, so a layout pass is needed for the new margins to take
    // effect.
    target.requestLayout();
  }

  @Override
  public final boolean willChangeBounds()
  {
    // Reports that bounds change, since margins move the view in layout rather than only changing
    // how it is drawn.
    return true;
  }
}

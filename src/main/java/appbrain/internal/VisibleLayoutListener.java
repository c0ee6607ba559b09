/*
 * On each global layout pass, finds where the label is visible on screen and places layer 1 of the
 * owner's shadow LayerDrawable as a square 300dp across, centered on the label in the container's
 * coordinates. If the label is not visible, nothing happens.
 */
package appbrain.internal;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.TextView;

final class VisibleLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final InterstitialLayout owner;
  final TextView label;

  VisibleLayoutListener(InterstitialLayout interstitialLayout, TextView text) {
    this.owner = interstitialLayout;
    this.label = text;
  }

  @Override
  public final void onGlobalLayout() {
    Rect textLoc = new Rect();
    if (label.getGlobalVisibleRect(textLoc, new Point())) {
      InterstitialLayout layout = owner;

      int x = textLoc.centerX();
      int y = textLoc.centerY();

      // Made fully opaque as soon as the label is visible, even if the container check below
      // fails.
      layout.shadow.getDrawable(1).setAlpha(255);
      Rect root = new Rect();
      Point globalOffset = new Point();
      if (layout.container.getGlobalVisibleRect(root, globalOffset)) {
        // Center the second layer on the label, relative to the container.
        x -= globalOffset.x;
        y -= globalOffset.y;
        // Half of 300dp in pixels; the insets span x-r to x+r, so a container 1000 wide with x 400
        // and r 300 gives left 100 and right 300.
        int r = cmn.DisplayUtils.dpToPx((float) 300) / 2;
        int bottom = root.height() - (y + r);
        int right = root.width() - (x + r);
        layout.shadow.setLayerInset(1, x - r, y - r, right, bottom);
      }
    }
  }
}

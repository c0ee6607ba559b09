/*
 * Builds button backgrounds as a StateListDrawable with three vertical-gradient shapes that share
 * one stroke and corner radius. The pressed shape has each color channel scaled to three quarters,
 * the disabled shape has its alpha halved, and the default shape uses the colors as given.
 */
package scm.graphics;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Button backgrounds drawn in code: a vertical gradient with an optional border and rounded
 * corners, darker while pressed and faded while disabled.
 */
public final class ButtonBackground {
  private ButtonBackground() {
  }

  public static Drawable create(int topColor, int bottomColor, int strokeColor, int strokeWidth,
      float cornerRadius) {
    StateListDrawable states = new StateListDrawable();
    // States are matched in the order they are added, so a pressed button uses the darker shape
    // even when it is disabled; the empty state set matches anything and must stay last.
    states.addState(new int[] {android.R.attr.state_pressed},
        shape(darker(topColor), darker(bottomColor), strokeColor, strokeWidth, cornerRadius));
    states.addState(new int[] {-android.R.attr.state_enabled},
        shape(faded(topColor), faded(bottomColor), strokeColor, strokeWidth, cornerRadius));
    states.addState(new int[0],
        shape(topColor, bottomColor, strokeColor, strokeWidth, cornerRadius));
    return states;
  }

  private static GradientDrawable shape(int topColor, int bottomColor, int strokeColor,
      int strokeWidth, float cornerRadius) {
    GradientDrawable shape = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
        new int[] {topColor, bottomColor});
    shape.setCornerRadius(cornerRadius);
    // A width of zero or less draws no border, and strokeColor is then ignored.
    if (strokeWidth > 0) {
      shape.setStroke(strokeWidth, strokeColor);
    }
    return shape;
  }

  private static int darker(int color) {
    // Integer scaling rounds down, so a red of 200 becomes 150, a red of 1 becomes 0, and alpha is
    // kept unchanged.
    return Color.argb(Color.alpha(color), Color.red(color) * 3 / 4, Color.green(color) * 3 / 4,
        Color.blue(color) * 3 / 4);
  }

  private static int faded(int color) {
    // Only alpha changes: 255 becomes 127, so the disabled shape lets what is behind it show
    // through while keeping its hue.
    return Color.argb(Color.alpha(color) / 2, Color.red(color), Color.green(color),
        Color.blue(color));
  }
}

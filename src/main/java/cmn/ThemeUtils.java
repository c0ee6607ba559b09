package cmn;

import android.content.res.Resources;
import android.util.TypedValue;

/** Reads values of the theme. */
public final class ThemeUtils {
  private ThemeUtils() {
  }

  /** The colour that the theme gives attr, or defColor when it gives none. */
  public static int getColor(Resources.Theme theme, int attr, int defColor) {
    TypedValue value = new TypedValue();
    // Passing true follows references; a value that ends up as a colour state list or any other
    // non-colour type gives defColor.
    if (theme.resolveAttribute(attr, value, true)
        && value.type >= TypedValue.TYPE_FIRST_COLOR_INT
        && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
      return value.data;
    }
    return defColor;
  }
}

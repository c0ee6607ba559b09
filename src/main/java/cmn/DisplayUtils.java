/*
 * Converts between dp and pixels using a density cached in a static field, set by init or, failing
 * that, read lazily on first use.
 */
package cmn;

import android.content.Context;
import android.content.res.Resources;

/** Conversions between dp and pixels. */
public final class DisplayUtils {
  private static float density;

  private DisplayUtils() {
  }

  /** Caches the density of the given context's display. */
  public static void init(Context context) {
    density = context.getResources().getDisplayMetrics().density;
  }

  private static float density() {
    // Zero means not yet set; with no app context, the system resources give the default display's
    // density.
    if (density == 0) {
      Context context = AppContext.get();
      Resources res = context != null ? context.getResources() : Resources.getSystem();
      density = res.getDisplayMetrics().density;
    }
    return density;
  }

  public static int dpToPx(float dp) {
    return Math.round(dp * density());
  }

  public static int pxToDp(int px) {
    // With density 2, 15 px gives round(7.5) = 8 dp.
    return Math.round(px / density());
  }
}

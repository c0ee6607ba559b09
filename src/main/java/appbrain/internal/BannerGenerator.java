/*
 * Abstract base for banner generators: subclasses build a Banner for a pixel width and height, and
 * getBannerMode picks the layout that size allows.
 */
package appbrain.internal;

import cmn.DisplayUtils;

public abstract class BannerGenerator {
  protected static BannerMode getBannerMode(int width, int height) {
    int n = 0;
    if (width == 0) {
      n = 1;
    }

    // Example: where dpToPx(200) is 200, a width of 300 gives DEFAULT, a width of 120 with height
    // 80 gives VERTICAL, and a zero width or height gives INVALID.
    if (n == 0 && height != 0) {
      if (width >= DisplayUtils.dpToPx(200.0F)) {
        return BannerMode.DEFAULT;
      }
      if (width >= DisplayUtils.dpToPx(50.0F) && height >= DisplayUtils.dpToPx(50.0F)) {
        return BannerMode.VERTICAL;
      }
      return BannerMode.INVALID;
    }
    return BannerMode.INVALID;
  }

  public abstract Banner generateBanner(int paramInt1, int paramInt2);

  enum BannerMode {
    DEFAULT,
    VERTICAL,
    INVALID
  }
}

package appbrain.internal;

/**
 * The banner designs. Format ids 0 to 3 come from the server (3 shows the offer's banner image),
 * 7 is the vertical design for narrow banners.
 */
final class AdFormats {
  private static final int IMAGE = 3;
  private static final AdFormat[] FORMATS = {
      new AdFormat(0xff1565c0, false, false),
      new AdFormat(0xff2e7d32, false, false),
      new AdFormat(0xff6a1b9a, false, false),
      new AdFormat(0xff37474f, false, true)};

  static final AdFormat VERTICAL = new AdFormat(0xff1565c0, true, false);

  /** Text sizes: standard banners, then large ones. */
  static final AdSize[] SIZES = {new AdSize(14, 11), new AdSize(18, 14)};

  private AdFormats() {
  }

  /**
   * formatId must be 0 to 3, or this throws ArrayIndexOutOfBoundsException; VERTICAL has no id
   * here.
   */
  static AdFormat get(int formatId) {
    return FORMATS[formatId];
  }

  static boolean needsImage(int formatId) {
    return formatId == IMAGE;
  }

  /**
   * The inverse of needsImage: an offer with an image gets the image design.
   */
  static int pickFormatId(boolean hasImage) {
    return hasImage ? IMAGE : 0;
  }
}

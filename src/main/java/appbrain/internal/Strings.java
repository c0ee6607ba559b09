package appbrain.internal;

/**
 * The built-in texts of the house banners, by id: 0 to 3 titles, 4, 23 and 24 descriptions, 5 the
 * label of the button that opens more apps. Every language gets the English text.
 */
final class Strings {
  private Strings() {
  }

  /**
   * The language is not used; ids not listed give an empty string.
   */
  static String getLocalized(int id, String language) {
    switch (id) {
      case 0:
        return "Free apps";
      case 1:
        return "Top apps";
      case 2:
        return "New apps";
      case 3:
        return "Apps for you";
      case 4:
        return "Find more great apps";
      case 5:
        return "More";
      case 23:
        return "Tap to see apps picked for you";
      case 24:
        return "Discover the best free apps";
      default:
        return "";
    }
  }
}

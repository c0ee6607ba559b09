package cmn;

/** Tells the apps of this app's publisher apart. */
public final class Publishers {
  private Publishers() {
  }

  /**
   * True when the package has the same first two name segments as this app, i.e. comes from the
   * same publisher, e.g. "com.example.a" and "com.example.b".
   */
  public static boolean isSamePublisher(String packageName) {
    String own = AppContext.get().getPackageName();
    return prefix(own).equals(prefix(packageName));
  }

  private static String prefix(String packageName) {
    int first = packageName.indexOf('.');
    int second = first < 0 ? -1 : packageName.indexOf('.', first + 1);
    return second < 0 ? packageName : packageName.substring(0, second + 1);
  }
}

package appbrain.internal;

/**
 * Simple data object to hold an integer triple.
 */
final class IntTriple {
  int first;
  int second;
  int third;

  /**
   * Kept private; other classes use the byte constructor, whose argument is ignored.
   */
  private IntTriple() {}

  // Constructor reachable from other classes of the package.
  IntTriple(byte unused) {
    this();
  }
}

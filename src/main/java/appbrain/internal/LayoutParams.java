/*
 * Mutable, package-filled set of a key and four LayoutBounds that AdLayout copies into its final
 * fields.
 */
package appbrain.internal;

public final class LayoutParams {
  String key;
  LayoutBounds first;
  LayoutBounds second;
  LayoutBounds third;
  LayoutBounds fourth;

  private LayoutParams() {
    this.key = null;
  }

  LayoutParams(byte b) {
    this();
  }
}

/*
 * Immutable holder of a string key and four LayoutBounds slots, copied one field at a time from a
 * mutable LayoutParams when built; the static builder hands out a fresh LayoutBoundsBuilder.
 */
package appbrain.internal;

/** Describes an ad layout. */
public final class AdLayout {
  public final String key;
  public final LayoutBounds first;
  public final LayoutBounds second;
  public final LayoutBounds third;
  public final LayoutBounds fourth;

  private AdLayout(LayoutParams params) {
    this.key = params.key;
    this.first = params.first;
    this.second = params.second;
    this.third = params.third;
    this.fourth = params.fourth;
  }

  /**
   * Package-visible entry point; the byte argument is ignored and only selects this overload.
   */
  AdLayout(LayoutParams params, byte unused) {
    this(params);
  }

  public static LayoutBoundsBuilder builder() {
    LayoutBoundsBuilder builder = new LayoutBoundsBuilder((byte) 0);
    return builder;
  }
}

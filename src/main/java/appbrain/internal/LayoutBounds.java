/*
 * Immutable snapshot of a LayoutBoundsBuilder: width and height go into a two-element size array,
 * plus horizontal and vertical padding.
 */
package appbrain.internal;

/** The size and padding of an ad. */
public final class LayoutBounds {
  public final int[] size;
  public final int padX;
  public final int padY;

  private LayoutBounds(LayoutBoundsBuilder builder) {
    // size[0] is width, size[1] is height.
    this.size = new int[]{builder.width, builder.height};
    this.padX = builder.paddingX;
    this.padY = builder.paddingY;
  }

  LayoutBounds(LayoutBoundsBuilder builder, byte unused) {
    this(builder);
  }
}

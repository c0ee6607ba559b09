/*
 * Mutable builder for LayoutBounds; setSize returns this for chaining, and build copies the
 * current values, so one builder can produce several instances.
 */
package appbrain.internal;

public final class LayoutBoundsBuilder {
  int width;
  int height;
  int paddingX;
  int paddingY;

  private LayoutBoundsBuilder() {
  }

  LayoutBoundsBuilder(byte unused) {
    this();
  }

  public final LayoutBounds build() {
    LayoutBounds bounds = new LayoutBounds(this, (byte) 0);
    return bounds;
  }

  public final LayoutBoundsBuilder setSize(int w, int h) {
    this.width = w;
    this.height = h;
    return this;
  }
}

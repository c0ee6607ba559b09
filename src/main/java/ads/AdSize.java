/*
 * Immutable width and height pair passed to ad providers when they create a view.
 */
package ads;

public final class AdSize
{
  public final int width;
  public final int height;

  AdSize(int width, int height)
  {
    this.width = width;
    this.height = height;
  }
}

package ads;

/**
 * The settings of an ad view, read from its "scmset" config: the refresh interval in ms, and the
 * size and margins in pixels (0 means unset).
 */
final class AdSettings
{
  final long refreshInterval;
  final int width;
  final int height;
  final int marginTop;
  final int marginBottom;

  /**
   * Values are stored as given; a width, height or margin of 0 stays 0, meaning unset.
   */
  AdSettings(long refreshInterval, int width, int height, int marginTop, int marginBottom)
  {
    this.refreshInterval = refreshInterval;
    this.width = width;
    this.height = height;
    this.marginTop = marginTop;
    this.marginBottom = marginBottom;
  }
}

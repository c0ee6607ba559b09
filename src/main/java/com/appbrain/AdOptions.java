package com.appbrain;

/**
 * Options of one interstitial or offer wall.
 */
public class AdOptions {
  public enum Type {
    SMART
  }

  public enum Theme {
    SMART
  }

  public enum ScreenType {
    FULLSCREEN, DIALOG
  }

  public String placement;
  public AdId adId;
  public Type type = Type.SMART;
  public Theme theme = Theme.SMART;
  /**
   * Has no default and stays null until set.
   */
  public ScreenType screenType;

  /** The id under which the analytics of this ad are reported. */
  public AdOptions setAnalyticsId(String analyticsId) {
    // setAnalyticsId and setTag write the same field, so the later call wins.
    placement = analyticsId;
    return this;
  }

  /** The tag of the banner or slot that opens this ad, reported as its placement. */
  public AdOptions setTag(String tag) {
    placement = tag;
    return this;
  }
}

package appbrain.internal;

import com.appbrain.AdId;
import com.appbrain.AppBrainBanner;

/**
 * The settings of one banner: its sizes, its ad id and tag, the design of its house banner, and
 * the request of a banner that renders the offers itself.
 */
public final class BannerOptions {
  /** Where a banner sits in a list; its position goes to the server with the offers request. */
  static final class Placement {
    final int position;

    Placement(int position) {
      this.position = position;
    }
  }

  public AdId adId;
  public String tag;
  /**
   * RESPONSIVE unless the app picks a size.
   */
  public AppBrainBanner.BannerSize size = AppBrainBanner.BannerSize.RESPONSIVE;
  public AppBrainBanner.BannerSize heightSize = AppBrainBanner.BannerSize.RESPONSIVE;
  /** Index into AdFormats.SIZES. */
  int sizeIndex;
  /** House banner design, index into AdFormats; also the format id of an offer banner. */
  int style;
  /** Indexes into BannerFactory.titleIds and descIds. */
  int title;
  int description;
  /** An explicit format for offer banners, or null to let the style pick one. */
  AdFormat format;
  Placement placement;
  String filter;
  /** Sampled with setting "bmedsample" instead of "bsample". */
  boolean medium;
  /** Set for a banner that renders the offers itself: it always loads the server's offers. */
  public CustomRenderer request;
  /** Mediation's id for this banner. */
  public AdId mediationConfig;
  /** Run on each click, or null: the mediation adapter that shows this banner hears of it so. */
  public Runnable clickListener;

  /** Whether the last load showed a banner. */
  boolean loaded;
  int clicks;
  boolean closed;

  final boolean hasRequest() {
    return request != null;
  }

  /** Called after each load; true when a banner is shown. */
  final void reportLoaded(boolean shown) {
    // Overwritten on each load, so it tells only of the last one.
    loaded = shown;
  }

  final void onBannerLoaded(boolean shown) {
    reportLoaded(shown);
  }

  /** Called when the banner was clicked. */
  final void reportClick() {
    // Counted before the listener runs, and counted even when no listener is set.
    clicks++;
    if (clickListener != null) {
      clickListener.run();
    }
  }

  final void onBannerClicked() {
    reportClick();
  }

  /** Called once when an HTML banner is done. */
  final void notifyClosed() {
    // Only sets the flag, so calling it twice has no further effect.
    closed = true;
  }
}

package appbrain.internal;

import android.content.Context;
import android.view.View;

import scm.promo.proto.PromotedAppsProto;

/**
 * Draws the offers of a banner that renders them itself (AppBrainBanner.getCustomRenderer()); the
 * offers are requested with its source.
 */
public abstract class CustomRenderer {
  /**
   * Set once by the subclass; the offers for this renderer are requested with it.
   */
  final PromotedAppsProto.OfferWallSource source;

  protected CustomRenderer(PromotedAppsProto.OfferWallSource source) {
    this.source = source;
  }

  /**
   * Called once per offer to draw.
   */
  public abstract View createView(Context context, PromotedAppEntry offer);
}

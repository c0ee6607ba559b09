/*
 * Renderer that builds each promoted app entry's view through the owning provider, with a click
 * listener that runs the provider callback before the app's own handler.
 */
package appbrain.internal;

import android.content.Context;
import android.view.View;

import scm.promo.proto.PromotedAppsProto;

final class PromotedAppViewFactory extends CustomRenderer {
  final PromotedAppViewProvider owner;

  PromotedAppViewFactory(PromotedAppViewProvider owner, PromotedAppsProto.OfferWallSource source) {
    super(source);
    this.owner = owner;
  }

  @Override
  public final View createView(Context context, PromotedAppEntry offer) {
    return owner.createAppView(context, offer.app, new PromotedAppClickListener(this, offer));
  }
}

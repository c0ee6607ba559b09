/*
 * Second step of a banner load, given whether downloading is allowed. A false value ends the load
 * with no generator. Otherwise it chooses between offer-wall data from OfferWallCache, answered
 * through the controller's loadCallback, and a generator that BannerFactory builds locally.
 */
package appbrain.internal;

import android.content.Context;

import cmn.ResultCallback;

import scm.promo.proto.PromotedAppsProto;

final class LoadResultCallback implements ResultCallback {
  final BannerController banner;

  LoadResultCallback(BannerController bc) {
    banner = bc;
  }

  @Override
  public final void onResult(Object obj) {
    BannerController bc = this.banner;
    boolean canDownload = (Boolean) obj;
    if (!canDownload) {
      bc.setGenerator(null);
      return;
    }
    // A visible host always builds locally, and request banners always use the offer wall. The
    // rest use the offer wall with the "nbp" probability (default 0.05); e.g. a random 0.03 picks
    // it.
    boolean useWebView = true;
    if (bc.host.isVisible()) {
      useWebView = false;
    } else if (!bc.options.hasRequest()) {
      // Server offers are only used for a configurable share of the banners.
      Prefs.init();
      double rate = Settings2.getDouble("nbp", 0.05);
      useWebView = Math.random() < rate;
    }
    Context context = bc.host.getContext();
    // Only request banners loaded through the offer wall keep the host's own context; all others
    // switch to the ad context.
    if (!useWebView || !bc.options.hasRequest()) {
      context = ContextHelper.getAdContext(context);
    }
    if (useWebView) {
      BannerOptions options = bc.options;
      Integer position = options.placement != null
          ? Integer.valueOf(options.placement.position) : null;
      PromotedAppsProto.OfferWallSource source = options.hasRequest()
          ? options.request.source : PromotedAppsProto.OfferWallSource.BANNER;
      OfferWallCache.getInstance().load(source, position, options.filter,
          new BannerResponseHandler(bc.loadCallback, context, options));
    } else {
      bc.setGenerator(BannerFactory.createGenerator(context, bc.options));
    }
  }
}

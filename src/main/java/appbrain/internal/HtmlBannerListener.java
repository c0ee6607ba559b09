/*
 * Handles callbacks from an HTML banner. A click or an offer-wall request notifies the banner
 * options that it closed, at most once thanks to the closed flag, while direct close requests are
 * only logged.
 */
package appbrain.internal;

import android.content.Context;

import com.appbrain.AdOptions;

import cmn.ActivityUtils;
import cmn.Logger;
import scm.promo.proto.PromotedAppsProto;

final class HtmlBannerListener implements ScreenListener {
  final BannerOptions ad;
  final Context context;
  private boolean closed;

  HtmlBannerListener(BannerOptions ad, Context context) {
    this.ad = ad;
    this.context = context;
  }

  private void closeOnce() {
    if (!closed) {
      closed = true;
      ad.notifyClosed();
    }
  }

  @Override
  public final void onAdClicked() {
    closeOnce();
  }

  @Override
  public final void onClose() {
    Logger.warn("HTML banner tried to call close()");
  }

  @Override
  public final void onShowOfferWall() {
    // The offer wall request reuses the banner's ad id and tag and names the banner as its source.
    AdOptions offerWallAd = new AdOptions();
    offerWallAd.adId = ad.adId;
    offerWallAd.setTag(ad.tag);
    InterstitialOptions options = new InterstitialOptions(offerWallAd);
    InterstitialRequest rep = new InterstitialRequest(options, PromotedAppsProto.OfferWallSource.BANNER);
    ContextHelper.showOfferWall(ActivityUtils.getActivity(context), rep);
    closeOnce();
  }
}

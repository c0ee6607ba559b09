package appbrain.internal;

import android.view.View;

import cmn.ActivityUtils;

import com.appbrain.AdId;
import com.appbrain.AdOptions;

import scm.promo.proto.PromotedAppsProto;

/**
 * Opens a banner-sourced interstitial when the banner is clicked. It carries over the banner's ad
 * id, tag and packed option flags, then reports the click through the owning factory's options.
 */
final class BannerInterstitialClickListener implements View.OnClickListener {
  final BannerFactory owner;
  final AdId adId;
  final int flags;
  
  BannerInterstitialClickListener(BannerFactory owner, AdId adId, int flags) {
    this.owner = owner;
    this.adId = adId;
    this.flags = flags;
  }
  
  @Override
  public void onClick(View v) {
    AdOptions options = new AdOptions();
    options.adId = adId;
    options.setTag(owner.settings.tag);
    InterstitialRequest req = new InterstitialRequest(new InterstitialOptions(options),
        PromotedAppsProto.OfferWallSource.BANNER);
    
    // flags is the packed value built in generateBanner, so the request records which banner
    // variant was clicked.
    req.flags = flags;
    req.isBanner = true;
    ContextHelper.showInterstitial(ActivityUtils.getActivity(owner.context), req);
    owner.settings.reportClick();
  }
}

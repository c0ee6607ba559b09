/*
 * Handles a banner click by resolving the activity behind the generator's context and opening the
 * ad with the click URL built at banner creation. It then reports the click through the banner
 * options.
 */
package appbrain.internal;

import android.view.View;

/**
 * Click listener for banners.
 */
final class BannerClickListener implements View.OnClickListener {

  final String clickUrl;
  final AdBannerGenerator generator;

  BannerClickListener(AdBannerGenerator adBannerGenerator, String clickUrl) {
    this.generator = adBannerGenerator;
    this.clickUrl = clickUrl;
  }

  @Override
  public final void onClick(View v) {
    AdBannerGenerator.handleClick(cmn.ActivityUtils.getActivity(generator.context), generator.adInfo, clickUrl);
    generator.adConfig.reportClick();
  }
}

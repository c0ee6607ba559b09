/*
 * Builds the view for a single image ad once the banner's size is known. The chosen mode decides
 * the size id and format. Both feed the tracking value appended to the ad's click URL and the view
 * that the format creates from the scaled banner image. Clicks go through BannerClickListener back
 * to handleClick, which opens the target and, for tracked ads, records the click.
 */
package appbrain.internal;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cmn.ScaledImageUrls;

/**
 * Banner generator that shows the image banner of an ad.
 */
public final class AdBannerGenerator extends BannerGenerator {
  private final AdFormat defaultAdFormat;
  private final int sizeIndex;
  /**
   * When true, the size-based mode from getBannerMode is skipped and the constructor's size id and
   * format are always used.
   */
  private final boolean useDefaultMode;
  final Context context;
  private final int defaultSizeId;
  final AdInfo adInfo;

  final BannerOptions adConfig;

  AdBannerGenerator(Context context, int sizeId, int sizeIndex, AdFormat defaultAdFormat, BannerOptions adConfig,
      AdInfo adInfo, boolean useDefaultMode) {
    this.context = context;
    this.defaultSizeId = sizeId;
    this.sizeIndex = sizeIndex;
    this.defaultAdFormat = defaultAdFormat;
    this.adConfig = adConfig;
    this.adInfo = adInfo;
    this.useDefaultMode = useDefaultMode;
  }

  /**
   * Tracked ads also report the click through AppEventTracker, after the click has been performed.
   */
  static void handleClick(Activity activity, AdInfo adInfo, String clickUrl) {
    OfferWallUtil.handleClick(activity, adInfo.target,
        new OfferWallUtil.ClickInfo(adInfo.isTracked, adInfo.packageName, clickUrl, adInfo.token, adInfo.extraInfo));
    if (adInfo.isTracked) {
      AppEventTracker.getInstance().trackClick(adInfo.packageName, clickUrl, adInfo.token);
    }
  }

  @Override
  public final Banner generateBanner(int width, int height) {
    BannerMode mode = useDefaultMode ? BannerMode.DEFAULT : getBannerMode(width, height);
    int sizeId = defaultSizeId;
    AdFormat adFormat = defaultAdFormat;
    switch (mode) {
      case VERTICAL:
        sizeId = 7;
        adFormat = AdFormats.VERTICAL;
        break;
      case DEFAULT:
        break;
      // No usable mode for these dimensions, so no banner is produced and the caller receives
      // null.
      case INVALID:
        return null;
    }

    // sizeIndex must be a valid index into AdFormats.SIZES.
    AdSize adSize = AdFormats.SIZES[sizeIndex];
    // Encodes the size id and index in one number; for example size id 7 with index 2 gives 4096 +
    // 7000 + 2 = 11098.
    UrlParamBuilder clickStats = new UrlParamBuilder().addBtValue(4096 + sizeId * 1000 + sizeIndex);
    if (adConfig.adId != null) {
      clickStats.addId(adConfig.adId.id);
      clickStats.addTag(ContextHelper.formatTag(adConfig.tag));
    }
    final String clickUrl = adInfo.clickUrlBase + clickStats.toString();
    View.OnClickListener onClickListener = new BannerClickListener(this, clickUrl);
    final AppRow displayImageRequest = new AppRow(adInfo.title,
        adInfo.description, adInfo.iconUrl, onClickListener);

    String imgUrl = ScaledImageUrls.getUrl(adInfo.bannerImageUrl, height, ScaledImageUrls.SizeArgument.HEIGHT);
    if (imgUrl.startsWith("/")) {
      // Relative url, prepend asset url.
      imgUrl = ServerConfigs.adServers + imgUrl;
    }
    BannerParams adImage = new BannerParams(
        displayImageRequest, imgUrl, adSize, width, height);
    View v = adFormat.create(context, adImage);
    return new Banner(v, clickUrl);
  }
}

/*
 * Builds a banner view and its click-tracking string from the stored BannerOptions, sized to the
 * space offered. The banner mode picks the layout format, the texts are localized through fixed
 * string-id tables, and a click opens an interstitial through BannerInterstitialClickListener.
 */
package appbrain.internal;

import android.content.Context;
import android.view.View;

import com.appbrain.AdId;

public final class BannerFactory extends BannerGenerator {

  public static final int[] titleIds = new int[] {0, 1, 2, 3};
  public static final int[] descIds = new int[] {23, 4, 24};

  final Context context;
  final BannerOptions settings;

  private BannerFactory(Context context, BannerOptions settings) {
    this.context = context;
    this.settings = settings;
  }

  public static BannerFactory createGenerator(Context context, BannerOptions settings) {
    return new BannerFactory(context, settings);
  }

  @Override
  public Banner generateBanner(int maxWidth, int maxHeight) {
    BannerGenerator.BannerMode bannerType = getBannerMode(maxWidth, maxHeight);
    AdFormat f;
    int style;
    switch (bannerType) {
      case VERTICAL:
        // Vertical mode ignores the configured style, using 7 and the fixed vertical format.
        style = 7;
        f = AdFormats.VERTICAL;
        break;

      case INVALID:
        return null;
        
      default:
        style = settings.style;
        f = AdFormats.get(style);
    }
    AdId adId = settings.adId;
    // Packs the options into one int from shifted values, e.g. sizeIndex 1, style 7, title 2,
    // description 1 gives 1 + 112 + 256 + 1024 = 1393.
    int bt = settings.sizeIndex
        + style * (1 << 4)
        + settings.title * (1 << 7)
        + settings.description * (1 << 10);
    BannerInterstitialClickListener clickListener = new BannerInterstitialClickListener(this, adId, bt);

    AdSize adSize = AdFormats.SIZES[settings.sizeIndex];
    String language = context.getResources().getConfiguration().locale.getLanguage();
    // settings.title indexes a four-entry table and settings.description a three-entry one, so
    // they must stay within 0-3 and 0-2.
    String title = Strings.getLocalized(titleIds[settings.title], language);
    String desc = Strings.getLocalized(descIds[settings.description], language);
    BannerParams params =
        new BannerParams(title, desc, adSize, maxWidth, maxHeight, clickListener);
    View bannerView = f.create(context, params);
    UrlParamBuilder click = new UrlParamBuilder().addBtValue(bt);
    if (adId != null) {
      click.addId(adId.id);
      click.addTag(ContextHelper.formatTag(settings.tag));
    }
    return new Banner(bannerView, click.toString());
  }
}

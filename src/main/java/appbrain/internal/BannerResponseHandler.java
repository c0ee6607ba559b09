/*
 * Turns a promoted-apps response into a banner generator and always hands the result, possibly
 * null, to the delegate exactly once. A response with an HTML description becomes a WebView banner
 * with a JavaScript bridge named appbrain. Otherwise one app is picked by weight and rendered as
 * an image ad. Null is passed on when the response is missing, no WebView can be created,
 * getKeywordsCount is zero or no index is picked.
 */
package appbrain.internal;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import cmn.ActivityUtils;
import cmn.ResultCallback;
import cmn.WebViewUtil;

import scm.promo.proto.PromotedApps;

final class BannerResponseHandler implements ResultCallback {
  final ResultCallback delegate;
  final Context context;
  final BannerOptions adConfig;

  BannerResponseHandler(ResultCallback delegate, Context context, BannerOptions adConfig) {
    this.delegate = delegate;
    this.context = context;
    this.adConfig = adConfig;
  }

  @Override
  public final void onResult(Object result) {
    BannerGenerator generator = null;
    PromotedApps promotedApps = (PromotedApps) result;
    if (promotedApps != null) {
      if (promotedApps.hasDescription()) {
        WebView webview = WebViewUtil.createWebView(context);
        if (webview != null) {
          WebViewUtil.configure(webview);
          webview.loadData(promotedApps.description, "text/html", "UTF-8");
          webview.addJavascriptInterface(new AdJavaScriptInterface(ActivityUtils.getActivity(context), false, new HtmlBannerListener(
              adConfig, context), adConfig.adId), "appbrain");

          UrlParamBuilder clickParams = new UrlParamBuilder();
          if (adConfig.adId != null) {
            clickParams.addId(adConfig.adId.id);
            clickParams.addTag(ContextHelper.formatTag(adConfig.tag));
          }
          String clickUrl = promotedApps.name
              + clickParams.toString()
              + "&html=1";
          generator = new WebViewBannerGenerator(webview, clickUrl);
        }
      } else if (promotedApps.getKeywordsCount() != 0) {
        int pickedIndex = OfferWallCache.getInstance().pickWeightedIndex(promotedApps);
        if (pickedIndex >= 0) {
          AdInfo adInfo = new AdInfo(promotedApps, pickedIndex);
          AdFormat adFormat = adConfig.format;
          int sizeId = 0;
          boolean useDefaultMode = adFormat != null;
          if (adFormat == null) {
            sizeId = adConfig.style;
            boolean hasBigImages = !TextUtils.isEmpty(adInfo.bannerImageUrl);
            // Styles outside 0 to 3 are replaced by a format chosen from whether big images exist,
            // and so are styles that need a big image when the ad has none; for example style 5
            // falls back to pickFormatId.
            if (sizeId < 0 || sizeId >= 4
                || (!hasBigImages && AdFormats.needsImage(sizeId))) {
              sizeId = AdFormats.pickFormatId(hasBigImages);
            }
            adFormat = AdFormats.get(sizeId);
          } else {
            // An explicitly set format uses size id 10 and, through useDefaultMode, keeps that id
            // regardless of the banner's dimensions.
            sizeId = 10;
          }
          int sizeIndex = 0;
          if (adFormat.usesSizeIndex) {
            sizeIndex = adConfig.sizeIndex;
          }
          generator = new AdBannerGenerator(context, sizeId, sizeIndex, adFormat, adConfig,
              adInfo, useDefaultMode);
        }
      }
    }

    delegate.onResult(generator);
  }
}

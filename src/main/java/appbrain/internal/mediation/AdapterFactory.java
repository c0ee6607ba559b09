/*
 * Builds mediation adapter wrappers for the ad network named in a NetworkConfig, and provides
 * small conversions that the loaders use. AppBrain adapters are constructed directly. Every other
 * listed network's adapter is created by class name through instantiate, so an adapter that cannot
 * be loaded yields null instead of an exception. MediatedBannerLoader treats a null wrapper as an
 * ADAPTER_NOT_FOUND failure and moves on to the next network. selectServerParams chooses the
 * string passed to the adapter, and toProto turns a public AdId into the proto used for mediation
 * events.
 */
package appbrain.internal.mediation;

import android.util.Log;

import com.appbrain.AdId;
import com.appbrain.mediation.AppBrainAppBrainBannerAdapter;
import com.appbrain.mediation.AppBrainAppBrainInterstitialAdapter;
import com.appbrain.mediation.AppBrainBannerAdapter;
import com.appbrain.mediation.AppBrainInterstitialAdapter;
import com.zalnonex.mediation.proto.MediationSdkProto$AdNetwork;
import com.zalnonex.mediation.proto.NetworkConfig;

import scm.promo.proto.PromotedAppsProto;

public final class AdapterFactory {

  private static final String TAG = "a";

  private AdapterFactory() {
  }

  /**
   * Returns null when the config names no network, when the network has no case below, or when its
   * adapter class cannot be created.
   */
  static InterstitialAdapterWrapper createInterstitialAdapter(NetworkConfig networkConfig) {
    if (!networkConfig.hasNetwork()) {
      return null;
    }
    AppBrainInterstitialAdapter interstitialAdapter = null;
    MediationSdkProto$AdNetwork network = networkConfig.getNetwork();
    // CHARTBOOST has a case here but none in createBannerAdapter, so a Chartboost config only ever
    // yields an interstitial adapter.
    switch (network) {
      case APPBRAIN:
        interstitialAdapter = new AppBrainAppBrainInterstitialAdapter();
        break;
      case ADMOB:
        interstitialAdapter = (AppBrainInterstitialAdapter) instantiate(
            "com.appbrain.mediation.AdMobAppBrainInterstitialAdapter");
        break;
      case FACEBOOK:
        interstitialAdapter = (AppBrainInterstitialAdapter) instantiate(
            "com.appbrain.facebook.FacebookAppBrainInterstitialAdapter");
        break;
      case CHARTBOOST:
        interstitialAdapter = (AppBrainInterstitialAdapter) instantiate(
            "com.appbrain.chartboost.ChartboostAppBrainInterstitialAdapter");
        break;
      case INMOBI:
        interstitialAdapter = (AppBrainInterstitialAdapter) instantiate(
            "com.appbrain.inmobi.InMobiAppBrainInterstitialAdapter");
        break;
      case MOPUB:
        interstitialAdapter = (AppBrainInterstitialAdapter) instantiate(
            "com.appbrain.mopub.MoPubAppBrainInterstitialAdapter");
        break;
    }
    if (interstitialAdapter == null) {
      return null;
    }
    return new InterstitialAdapterWrapper(interstitialAdapter, network);
  }

  // Optional network adapters are loaded by name, so they may be missing at runtime.
  private static Object instantiate(String str) {
    // Catching Throwable covers linkage errors raised while loading the class, not only a missing
    // class. The failure is logged at INFO priority (4) and reported as null.
    try {
      return Class.forName(str).newInstance();
    } catch (Throwable m) {
      Log.println(4, "AppBrain", "Could not create " + str + ", " + m);
      return null;
    }
  }

  /**
   * Returns the label when z is true or the config has no extra; otherwise returns the extra. For
   * example, a config with both values gives its label on the first pick and its extra after that.
   */
  static String selectServerParams(NetworkConfig networkConfig, boolean z) {
    if (z || !networkConfig.hasExtra()) {
      return networkConfig.label;
    }
    return networkConfig.extra;
  }

  /**
   * Returns null unless the AdId permits the requested type: bannerAllowed for BANNER and
   * isInterstitial for INTERSTITIAL. Any other type also yields null, which makes
   * MediationEventsService.addEvent return a null key.
   */
  static PromotedAppsProto.AdId toProto(AdId adId, PromotedAppsProto.AdId.AdIdType adIdType) {
    boolean canBeConverted = false;
    switch (adIdType) {
      case BANNER:
        canBeConverted = adId.bannerAllowed;
        break;
      case INTERSTITIAL:
        canBeConverted = adId.isInterstitial;
        break;
    }
    if (!canBeConverted) {
      new StringBuilder("AdId ").append(adId).append(" can not be converted to a proto with type ")
          .append(adIdType);
      return null;
    }
    return (PromotedAppsProto.AdId) PromotedAppsProto.AdId.newBuilder().setType(adIdType)
        .setId(adId.id).build();
  }

  /**
   * Follows the same rules as createInterstitialAdapter. A network without a banner case, such as
   * CHARTBOOST, leaves the adapter null and the method returns null.
   */
  static BannerAdapterWrapper createBannerAdapter(NetworkConfig networkConfig) {
    if (!networkConfig.hasNetwork()) {
      return null;
    }
    AppBrainBannerAdapter bannerAdapter = null;
    MediationSdkProto$AdNetwork network = networkConfig.getNetwork();
    switch (network) {
      case APPBRAIN:
        bannerAdapter = new AppBrainAppBrainBannerAdapter();
        break;
      case ADMOB:
        bannerAdapter =
            (AppBrainBannerAdapter) instantiate("com.appbrain.mediation.AdMobAppBrainBannerAdapter");
        break;
      case FACEBOOK:
        bannerAdapter = (AppBrainBannerAdapter) instantiate(
            "com.appbrain.facebook.FacebookAppBrainBannerAdapter");
        break;
      case INMOBI:
        bannerAdapter = (AppBrainBannerAdapter) instantiate(
            "com.appbrain.inmobi.InMobiAppBrainBannerAdapter");
        break;
      case MOPUB:
        bannerAdapter =
            (AppBrainBannerAdapter) instantiate("com.appbrain.mopub.MoPubAppBrainBannerAdapter");
        break;
    }
    if (bannerAdapter == null) {
      return null;
    }
    return new BannerAdapterWrapper(bannerAdapter, network);
  }

  /** The listeners' name for selectServerParams. */
  static String getAdKey(NetworkConfig networkConfig, boolean firstPick) {
    return selectServerParams(networkConfig, firstPick);
  }
}

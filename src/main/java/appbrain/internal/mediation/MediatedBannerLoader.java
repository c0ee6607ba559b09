/*
 * Runs a banner waterfall that loads one network at a time from an AdWaterfall and falls through
 * to the next network whenever a load fails. create registers a mediation event and asks
 * MediationConfigStore for the banner config; the config listener then starts loadNext. Each
 * attempt is tracked as a LoadingBanner whose timeout is posted with ActivityUtils.postDelayed.
 * Failures are recorded with MediationEventsService before the next network is tried. When the
 * queue runs out with nothing pending, the view callback receives null.
 */
package appbrain.internal.mediation;

import android.content.Context;
import android.util.Log;

import appbrain.internal.Prefs;
import appbrain.internal.Settings2;

import cmn.ActivityUtils;

import com.appbrain.AdId;
import com.zalnonex.mediation.proto.NetworkConfig;

import java.util.ArrayList;
import java.util.List;

import scm.promo.proto.PromotedAppsProto;

public class MediatedBannerLoader {
  static final String TAG = "MediatedBannerLoader";
  public final String mediationId;
  final AdWaterfall bannerQueue = new AdWaterfall();
  private final Context context;
  final AdId adId;
  public BannerAdapterWrapper currentBanner;
  /**
   * Holds every attempt started by loadNext, including timed-out ones that may still finish;
   * cancelLoading empties it.
   */
  private final List loadingBanners = new ArrayList();
  /**
   * While this is true, selectServerParams hands the adapter the config's label instead of its
   * extra.
   */
  boolean firstPick = true;
  final Runnable idleTask = new BannerRequestTask(this);
  public boolean destroyed;
  final BannerViewCallbacks callback;

  final long retryDelayMs;
  private boolean retryScheduled;
  private final long loadTimeoutMs;
  // The same values under the names that the listeners, tasks and the banner controller use.
  public final String requestKey;
  public final String trackingId;
  final BannerViewCallbacks callbacks;
  final AdWaterfall waterfall = bannerQueue;
  final long refreshInterval;
  final Runnable refreshTask = idleTask;

  private MediatedBannerLoader(Context context, AdId adId, String mediationId,
      BannerViewCallbacks callback) {
    this.context = context;
    this.adId = adId;
    this.mediationId = mediationId;
    this.callback = callback;
    Prefs.getInstance();
    // The load timeout and retry delay are read from Settings2, with defaults of 5000 ms and 60000
    // ms.
    loadTimeoutMs = Settings2.getLong("medbaloti", 5000L);
    Prefs.getInstance();
    retryDelayMs = Settings2.getLong("medbarefti", 60000L);
    requestKey = mediationId;
    trackingId = mediationId;
    callbacks = callback;
    refreshInterval = retryDelayMs;
  }

  public static MediatedBannerLoader create(Context context, AdId adId,
      BannerViewCallbacks callback) {
    // The key may be null when the AdId does not allow banners, because addEvent then records
    // nothing.
    String mediationId =
        MediationEventsService.getInstance().addEvent(adId, PromotedAppsProto.AdId.AdIdType.BANNER);
    MediatedBannerLoader mediatedBannerLoader =
        new MediatedBannerLoader(context, adId, mediationId, callback);
    MediationConfigStore.getInstance()
        .getConfig(mediatedBannerLoader.adId, PromotedAppsProto.AdId.AdIdType.BANNER,
            new BannerConfigListener(mediatedBannerLoader));
    return mediatedBannerLoader;
  }

  /**
   * Logs at DEBUG, records the failure with the network's data on this loader's event, then
   * immediately tries the next network.
   */
  final void onLoadFailed(NetworkConfig networkConfig, MediationError error) {
    Log.println(Log.DEBUG, "AppBrain",
        "Failed to load mediated banner from " + networkConfig.getNetwork() + ": " + error);
    MediationEventsService.getInstance().onLoadFailed(mediationId, networkConfig.data, error);
    loadNext();
  }

  /**
   * Does nothing while a banner is loaded or another attempt is still LOADING, so at most one
   * network loads at a time. Once the queue is exhausted, it reports no fill only if no attempt
   * has timed out. Otherwise it posts a single BannerRefreshTask after the "medbawati" delay,
   * which defaults to 5000 ms.
   */
  final void loadNext() {
    if (currentBanner != null) {
      new StringBuilder("Loaded banner found, not loading new one: ").append(currentBanner);
      return;
    }
    for (LoadingBanner loadingBanner : (List<LoadingBanner>) loadingBanners) {
      if (loadingBanner.state == MediatedBannerLoader$LoadingState.LOADING) {
        new StringBuilder("Loading banner found, not loading new one: ")
            .append(loadingBanner.adapter);
        return;
      }
    }
    NetworkConfig config = bannerQueue.pickNetwork();
    if (config == null) {
      if (!hasTimedOutBanner()) {
        reportNoFill();
      } else if (!retryScheduled) {
        // Timed-out banners may still load, so wait before giving up.
        retryScheduled = true;
        Prefs.getInstance();
        ActivityUtils.postDelayed(new BannerRefreshTask(this),
            Settings2.getLong("medbawati", 5000L));
      }
    } else {
      Log.println(Log.DEBUG, "AppBrain", "Loading mediated banner from " + config.getNetwork());
      BannerAdapterWrapper adapterWrapper = AdapterFactory.createBannerAdapter(config);
      // A missing adapter calls onLoadFailed, which recurses into loadNext, so a run of missing
      // adapters is skipped within one call chain.
      if (adapterWrapper == null) {
        onLoadFailed(config, MediationError.ADAPTER_NOT_FOUND);
        return;
      }
      String serverAd = AdapterFactory.selectServerParams(config, firstPick);
      new StringBuilder("Loading banner, first pick: ").append(firstPick)
          .append(", server params: ").append(serverAd);
      LoadingBanner loadingBanner = new LoadingBanner(adapterWrapper, (byte) 0);
      loadingBanners.add(loadingBanner);
      BannerLoadListener bannerLoadListener =
          new BannerLoadListener(this, loadingBanner, config);
      // A true return means the load started, so a BannerTimeoutTask is posted for loadTimeoutMs.
      // A false return destroys the adapter and counts as an ERROR failure.
      if (adapterWrapper.loadBanner(context, serverAd, bannerLoadListener)) {
        ActivityUtils.postDelayed(new BannerTimeoutTask(this, loadingBanner, config),
            loadTimeoutMs);
      } else {
        LoadingBanner.destroyAdapter(loadingBanner);
        onLoadFailed(config, MediationError.ERROR);
      }
    }
  }

  private boolean hasTimedOutBanner() {
    for (LoadingBanner loadingBanner : (List<LoadingBanner>) loadingBanners) {
      if (loadingBanner.state == MediatedBannerLoader$LoadingState.TIMEOUT) {
        return true;
      }
    }
    return false;
  }

  /**
   * Marks the event to be sent now and tells the view there is no banner.
   */
  final void reportNoFill() {
    MediationEventsService.getInstance().sendNow(mediationId);
    callback.showView(null);
  }

  /**
   * Destroys adapters that are still LOADING or TIMEOUT, then empties the list so later loadNext
   * calls see nothing in flight. Attempts in any other state are dropped without being destroyed.
   */
  public final void cancelLoading() {
    for (LoadingBanner loadingBanner : (List<LoadingBanner>) loadingBanners) {
      if (loadingBanner.state == MediatedBannerLoader$LoadingState.LOADING
          || loadingBanner.state == MediatedBannerLoader$LoadingState.TIMEOUT) {
        new StringBuilder("Cancelling loading banner: ").append(loadingBanner.adapter);
        LoadingBanner.destroyAdapter(loadingBanner);
      }
    }
    loadingBanners.clear();
  }

  /** The listeners' name for onLoadFailed. */
  final void onNetworkFailed(NetworkConfig networkConfig, MediationError error) {
    onLoadFailed(networkConfig, error);
  }

  /** The listener's name for cancelLoading, once a banner has loaded. */
  final void finishLoading() {
    cancelLoading();
  }

  /** The banner controller's name for cancelLoading. */
  public final void stop() {
    cancelLoading();
  }

  /** The refresh task's name for reportNoFill. */
  final void requestBanner() {
    reportNoFill();
  }

  /** The config listener's name for loadNext. */
  final void loadNextNetwork() {
    loadNext();
  }
}

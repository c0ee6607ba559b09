package appbrain.internal;

import android.os.SystemClock;
import android.text.TextUtils;

import cmn.PackageFilter;
import cmn.RandomUtils;
import cmn.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import scm.promo.proto.OfferWallRequest;
import scm.promo.proto.OfferWallRequestBuilder;
import scm.promo.proto.PromotedApps;
import scm.promo.proto.PromotedAppsProto;

/** A simple in memory cache for offer wall requests. */
public class OfferWallCache {
  static final String TAG = "cw";

  /** Only one instance */
  private static OfferWallCache instance = null;

  /** The last selected keyword, skipped on the next selection to avoid repeating it. */
  private String lastPackage;

  public static OfferWallCache getInstance() {
    if (instance == null) {
      instance = new OfferWallCache();
    }
    return instance;
  }

  /** Map for offer wall request to its response */
  final Map<appbrain.internal.OfferWallKey, appbrain.internal.CacheEntry> responseCache =
      new HashMap<appbrain.internal.OfferWallKey, appbrain.internal.CacheEntry>();
  /** Each key can have multiple callbacks waiting */
  final Map<appbrain.internal.OfferWallKey, List<ResultCallback>> pendingCallbacks =
      new HashMap<appbrain.internal.OfferWallKey, List<ResultCallback>>();

  /**
   * Builds the request from only the key fields that are set; any exception gives null, which
   * callers treat as failure.
   */
  static PromotedApps fetchOffers(appbrain.internal.OfferWallKey key) {
    OfferWallRequestBuilder request = OfferWallRequest.newBuilder();
    if (key.source != null) {
      request.setSource(key.source);
    }
    if (key.position != null) {
      request.setIndex(key.position);
    }
    if (!TextUtils.isEmpty(key.filter)) {
      request.setTitle(key.filter);
    }
    try {
      return ProtoRequester.getInstance().request(request.build());
    } catch (Exception e) {
      return null;
    }
  }

  /** Picks a weighted random index among the entries that are not blocked, or -1. */
  final int pickWeightedIndex(PromotedApps offers) {
    // Skips the keyword picked last time and blocked ones, so the same entry is not picked twice
    // in a row.
    List<Integer> appIndices = new ArrayList<Integer>();
    for (int index = 0; index < offers.getKeywordsCount(); index++) {
      String pack = offers.getKeywords(index);
      if (!pack.equals(lastPackage) && !PackageFilter.isBlocked(pack)) {
        appIndices.add(index);
      }
    }

    int index = -1;
    if (!appIndices.isEmpty()) {
      int totalVals = 0;
      for (Integer ix : appIndices) {
        totalVals += offers.getValues(ix);
      }
      // Weighted pick: with values 3 and 1, rand 0 to 2 picks the first and 3 picks the second.
      int rand = RandomUtils.nextInt(totalVals);
      for (Integer ix : appIndices) {
        rand -= offers.getValues(ix);
        if (rand < 0) {
          index = ix;
          lastPackage = offers.getKeywords(ix);
          break;
        }
      }
    }
    return index;
  }

  /**
   * Loads the offers for the given request, from the cache if a valid entry exists.
   *
   * @param offerWallSource The reason the offer wall is being shown
   * @param position The position or null if not specified
   * @param filter The filter to apply
   * @param callback The callback to call with the PromotedApps object.
   */
  public final void load(PromotedAppsProto.OfferWallSource offerWallSource, Integer position,
                         String filter, ResultCallback callback) {
    appbrain.internal.OfferWallKey key =
        new appbrain.internal.OfferWallKey(offerWallSource, position, filter);
    appbrain.internal.CacheEntry entry = responseCache.get(key);
    // An expired entry is left in the map and is replaced when the new response arrives.
    if (entry != null && entry.expiresAt > SystemClock.elapsedRealtime()) {
      if (callback != null) {
        callback.onResult(entry.offers);
      }
      return;
    }
    // Checked before the list is created, so only the first caller for a key starts a request and
    // later ones just wait.
    boolean waitingForResponse = pendingCallbacks.containsKey(key);
    List<ResultCallback> callbacks = pendingCallbacks.get(key);
    if (callbacks == null) {
      callbacks = new ArrayList<ResultCallback>();
      pendingCallbacks.put(key, callbacks);
    }
    // A null callback still starts or joins a request, which only fills the cache.
    if (callback != null) {
      callbacks.add(callback);
    }
    if (!waitingForResponse) {
      long startTime = SystemClock.elapsedRealtime();
      new OfferWallRequestTask(this, key, startTime).execute();
    }
  }
}

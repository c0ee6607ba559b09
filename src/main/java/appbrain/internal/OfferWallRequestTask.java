/*
 * Background fetch started by OfferWallCache.load for one key. doInBackground calls fetchOffers,
 * which returns null on any exception. onPostExecute then passes the result back through the
 * cache.
 */
package appbrain.internal;

import android.os.SystemClock;

import cmn.ResultCallback;
import cmn.SCMAsyncTask;

import scm.promo.proto.PromotedApps;

final class OfferWallRequestTask extends SCMAsyncTask {
  final OfferWallCache owner;
  final appbrain.internal.OfferWallKey key;
  final long startTime;

  OfferWallRequestTask(OfferWallCache oc, appbrain.internal.OfferWallKey key, long startTime) {
    this.owner = oc;
    this.key = key;
    this.startTime = startTime;
  }

  @Override
  protected final Object doInBackground(Object[] params) {
    return OfferWallCache.fetchOffers(key);
  }

  @Override
  protected final void onPostExecute(Object result) {
    PromotedApps offers = (PromotedApps) result;
    long speed = SystemClock.elapsedRealtime();
    String tag = OfferWallCache.TAG;
    new StringBuilder("Server request done, time: ")
        .append((speed - this.startTime) / 1000.0).append(" sec.");
    if (offers == null || !offers.hasDescription()) {
      // Failed responses and responses without a description are cached.
      owner.responseCache.put(key, new CacheEntry(offers));
    }
    // Removing the pending list lets a later load for this key start a new request unless an
    // unexpired entry answers it. Every callback queued for the key, including those added while
    // the request ran, gets the same result.
    for (ResultCallback callback : owner.pendingCallbacks.remove(key)) {
      callback.onResult(offers);
    }
  }
}

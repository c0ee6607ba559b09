/*
 * Holds an offer-wall response with an elapsed-realtime expiry, so a null response lives for a
 * shorter time than a real one.
 */
package appbrain.internal;

import android.os.SystemClock;

import scm.promo.proto.PromotedApps;

final class CacheEntry {
  final PromotedApps offers;
  final long expiresAt;

  CacheEntry(PromotedApps offers) {
    this.offers = offers;
    long duration = offers == null ? 2 * 60 * 1000 : 7 * 60 * 1000; // 2min or 7min
    this.expiresAt = SystemClock.elapsedRealtime() + duration;
  }
}

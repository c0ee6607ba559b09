// Stand-in for Google Play services ads (not available here): an interstitial. No ad network is
// reached, so every load fails with "no fill" (3) on the main thread and nothing is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
  public static final int ERROR_CODE_NO_FILL = 3;

  private AdListener listener;

  public InterstitialAd(Context context) {
  }

  /** No ad network is reached, so the unit has no effect. */
  public void setAdUnitId(String adUnitId) {
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  public void loadAd(AdRequest request) {
    final AdListener target = listener;
    if (target == null) {
      return;
    }
    // Unlike Play services, never loads and always posts no fill.
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        target.onAdFailedToLoad(ERROR_CODE_NO_FILL);
      }
    });
  }

  /** Never loaded, so there is nothing to show. */
  public void show() {
  }
}

// Stand-in for Google Play services ads (not available here): what a custom event banner reports.
package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

public interface CustomEventBannerListener {
  void onAdLoaded(View view);

  void onAdFailedToLoad(int errorCode);

  /** The ad was clicked. */
  void a();

  /** The ad opened an overlay. */
  void b();

  /** The ad's overlay closed. */
  void c();
}

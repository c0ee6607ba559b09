// Stand-in for Google Play services ads (not available here): a banner that mediation loads
// through a class named in its configuration.
package com.google.android.gms.ads.mediation.customevent;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;

public interface CustomEventBanner {
  void requestBannerAd(Context context, CustomEventBannerListener listener,
      String serverParameter, AdSize size, MediationAdRequest request, Bundle extras);

  void onDestroy();

  void onPause();

  void onResume();
}

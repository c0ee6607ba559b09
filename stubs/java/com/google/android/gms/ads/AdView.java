// Stand-in for Google Play services ads (not available here): the banner view. No ad network is
// reached, so a load never fills and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
  public AdView(Context context) {
    super(context);
  }

  /** No ad network is reached, so the unit and the size have no effect. */
  public void setAdUnitId(String adUnitId) {
  }

  public void setAdSize(AdSize adSize) {
  }

  /** Loads an ad: there is no fill. */
  public void loadAd(AdRequest request) {
  }

  public void resume() {
  }

  public void pause() {
  }

  public void destroy() {
  }
}

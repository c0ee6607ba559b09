// Stand-in for Google Play services ads (not available here): the banner view. No ad network is
// reached, so a load never fills and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class g extends FrameLayout {
  private String adUnitId;
  private AdSize adSize;

  public g(Context context) {
    super(context);
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  /** Loads an ad: there is no fill. */
  public void a(AdRequest request) {
  }

  /** Resume. */
  public void a() {
  }

  /** Pause. */
  public void b() {
  }

  /** Destroy. */
  public void c() {
  }
}

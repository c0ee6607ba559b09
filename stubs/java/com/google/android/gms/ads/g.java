// Stand-in for Google Play services ads (not available here): the banner view. No ad network is
// reached, so a load never fills and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class g extends FrameLayout {
  public g(Context context) {
    super(context);
  }

  /** No ad network is reached, so the unit and the size have no effect. */
  public void setAdUnitId(String adUnitId) {
  }

  public void setAdSize(AdSize adSize) {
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

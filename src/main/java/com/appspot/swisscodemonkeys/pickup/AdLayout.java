package com.appspot.swisscodemonkeys.pickup;

import com.appspot.swisscodemonkeys.R;

/**
 * Ids of the ad views that the screens add.
 */
public final class AdLayout {
  /** The id of the banner (ads.SCMView) that a screen adds; BaseActivity refreshes it. */
  public static final int scmAdViewId = R.id.scmAdId;

  /**
   * Holds constants only; never instantiated.
   */
  private AdLayout() {
  }
}

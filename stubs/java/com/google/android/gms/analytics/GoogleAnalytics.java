// Stand-in for Google Analytics (not available here): makes trackers, which keep the hits they
// are sent instead of dispatching them, and keeps the campaign referrers it receives.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleAnalytics {
  private static GoogleAnalytics instance;

  /** The dispatch service, named as the app's code reaches it. */
  public final Service d = new Service();
  /** Campaign referrers received by CampaignTrackingReceiver, oldest first. */
  public final List<String> referrers = Collections.synchronizedList(new ArrayList<String>());
  private GoogleAnalytics() {
  }

  public static synchronized GoogleAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new GoogleAnalytics();
    }
    return instance;
  }

  /** Nothing is dispatched, so the period has no effect. */
  public void setLocalDispatchPeriod(int seconds) {
  }

  /**
   * The tracking id is ignored here, while real trackers report under it.
   */
  public Tracker newTracker(String trackingId) {
    return new Tracker();
  }

  public final class Service {
    public GoogleAnalytics zzby() {
      return GoogleAnalytics.this;
    }
  }
}

// Stand-in for Google Analytics (not available here): takes the install referrer of a campaign
// and keeps it with GoogleAnalytics.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    String referrer = intent.getStringExtra("referrer");
    if (referrer != null) {
      GoogleAnalytics.getInstance(context).referrers.add(referrer);
    }
  }
}

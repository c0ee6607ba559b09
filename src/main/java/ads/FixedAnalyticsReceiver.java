/*
 * Rewrites a referrer that has no utm_ parameter into campaign form before delegating to the
 * analytics campaign receiver.
 */
package ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

/**
 * Fixes the google analytics receiver to include utm_source etc. in the referrer.
 */
public class FixedAnalyticsReceiver extends BroadcastReceiver
{
  private final CampaignTrackingReceiver trackingReceiver = new CampaignTrackingReceiver();

  @Override
  public void onReceive(Context context, Intent intent)
  {
    String referrer = intent.getStringExtra("referrer");
    // A referrer of abc becomes utm_source=other&utm_medium=abc&utm_campaign=abc; a referrer that
    // already carries utm_ parameters, or a missing one, passes through unchanged.
    if (referrer != null && !referrer.contains("utm_"))
    {
      // The copy is changed, so the incoming intent keeps its original extras.
      Intent intent2 = new Intent(intent);
      intent2
          .putExtra("referrer", "utm_source=other&utm_medium=" + referrer + "&utm_campaign=" +
              referrer);
      intent = intent2;
    }
    trackingReceiver.onReceive(context, intent);
  }
}

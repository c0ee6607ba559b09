/*
 * Reports the retrieved install referrer as an analytics event whose value is the milliseconds
 * elapsed since the tracker was created.
 */
package ads;

import android.os.SystemClock;

import cmn.ReferrerReceiver;

final class ReferrerRunnable implements Runnable
{
  final AnalyticsTracker tracker;

  ReferrerRunnable(AnalyticsTracker tracker)
  {
    this.tracker = tracker;
  }

  @Override
  public final void run()
  {
    tracker.track("market_ref", "received", ReferrerReceiver.retrieve(),
        SystemClock.elapsedRealtime() - tracker.startTime);
  }
}

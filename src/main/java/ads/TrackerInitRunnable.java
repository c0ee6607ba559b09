/*
 * Initialisation step run on the tracker's handler thread. It loads the custom dimensions,
 * registers the dispatch runnable, creates the analytics tracker from the configured id, and
 * schedules a ReferrerTracker 30000 ms later.
 */
package ads;

import cmn.AppContext;
import cmn.RunnableRegistry;

final class TrackerInitRunnable implements Runnable
{
  final AnalyticsTracker tracker;

  TrackerInitRunnable(AnalyticsTracker tracker)
  {
    this.tracker = tracker;
  }

  @Override
  public final void run()
  {
    AnalyticsTracker tracker = this.tracker;
    tracker.loadCustomVars();
    RunnableRegistry.register(tracker.dispatchRunnable);

    final com.google.android.gms.analytics.GoogleAnalytics instance =
        com.google.android.gms.analytics.GoogleAnalytics.getInstance(AppContext.get());
    instance.d.zzby().setLocalDispatchPeriod(30);
    // Assigned here rather than in the constructor, so tracker.tracker is null until this runnable
    // has run.
    tracker.tracker = instance.newTracker(tracker.analyticsId);
    tracker.tracker.a = true;
    tracker.handler.postDelayed(new ReferrerTracker(tracker), 30000);
  }
}

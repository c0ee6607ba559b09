package ads;

/**
 * Helper class for analytics. Includes utilities for sending hits and events.
 */
public final class Analytics
{
  private static AnalyticsTracker tracker;

  /** Gets the tracker instance. */
  public static synchronized AnalyticsTracker getTracker()
  {
    // Lazily created under the class lock so only one tracker and handler thread exist.
    if (tracker == null)
      tracker = new AnalyticsTracker();
    return tracker;
  }

  public static void sendScreen(String screen)
  {
    AnalyticsTracker tracker = getTracker();
    // Hits are posted to the tracker's own thread and never run on the caller's.
    tracker.handler.post(new SendCustomHitTask(tracker, screen));
  }

  /** Sends an event. */
  public static void sendEvent(String category, String event, String label, long value)
  {
    getTracker().track(category, event, label, value);
  }
}

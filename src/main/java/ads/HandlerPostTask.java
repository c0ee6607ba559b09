/*
 * Posts a RunTask to the tracker's handler, so loading custom variables runs on that handler's
 * thread.
 */
package ads;

final class HandlerPostTask implements Runnable {
    final AnalyticsTracker tracker;

    HandlerPostTask(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        tracker.handler.post(
                new RunTask(HandlerPostTask.this)
        );
    }
}

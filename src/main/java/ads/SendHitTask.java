/*
 * Sends one analytics event with the category, action, label and value captured when the task was
 * constructed, so the hit is built only when the task runs.
 */
package ads;

final class SendHitTask implements Runnable {
    final AnalyticsTracker tracker;
    final String category;
    final String action;
    final String label;
    final long value;

    SendHitTask(AnalyticsTracker tracker, String category, String action, String label, long value) {
        this.tracker = tracker;
        this.category = category;
        this.action = action;
        this.label = label;
        this.value = value;
    }

    @Override
    public final void run() {
        tracker.tracker.send(
                tracker.buildTracker()
                        .setCategory(category)
                        .setAction(action)
                        .setLabel(label)
                        .setValue(value)
                        .build()
        );
    }
}

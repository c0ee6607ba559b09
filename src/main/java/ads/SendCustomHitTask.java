/*
 * Sends a screen view hit that carries every custom dimension the tracker holds. Before sending,
 * dimensionValue is set as the tracker's "&cd" field.
 */
package ads;

import java.util.List;

final class SendCustomHitTask implements Runnable {
    final AnalyticsTracker tracker;
    final String dimensionValue;

    SendCustomHitTask(AnalyticsTracker tracker, String dimensionValue) {
        this.tracker = tracker;
        this.dimensionValue = dimensionValue;
    }

    @Override
    public final void run() {
        final com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder builder = new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder();
        try {
            for (HitParam hitParam : (List<HitParam>) tracker.customVars) {
                builder.setCustomDimension(hitParam.index, hitParam.value);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        tracker.tracker.set("&cd", dimensionValue);
        tracker.tracker.send(
                builder.build()
        );
    }
}

/*
 * Install tracking whose events go straight to an AppEventTracker, which turns each one into a
 * queued event record.
 */
package appbrain.internal;

import scm.promo.proto.PromotedAppsProto.AppEventType;

/**
 * Install tracking that records its events in the {@link AppEventTracker}.
 */
final class AppEventRecorder extends InstallTrackingBase {

	final AppEventTracker tracker;

	AppEventRecorder(AppEventTracker tracker) {
		this.tracker = tracker;
	}

	@Override
	final void logEvent(String packageName, AppEventType eventType, String category, String label,
			boolean isForegroundApp) {
		// Forwards every argument unchanged, and the tracker builds and stores the event.
		tracker.recordEvent(packageName, eventType, category, label, isForegroundApp);
	}
}

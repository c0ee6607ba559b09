/*
 * Builds app events, keeps them in a queue backed by preferences, and sends them one at a time
 * through ProtoRequester. trackClick stores each click in the recorder's installTrackingMap, and
 * the recorder's logEvent calls come back into recordEvent, which appends to the pending list.
 * whenPrefsReady runs an InstallCheckRunnable once preferences are ready. That check ends by
 * starting a SendEventsTask, which calls sendPending in the background. A single shared instance
 * is created lazily, on the first getInstance call.
 */
package appbrain.internal;

import android.os.SystemClock;

import cmn.AppBrainPrefs;
import cmn.ErrorReporter;

import java.util.Collections;
import java.util.List;

import scm.promo.proto.AppEvent;
import scm.promo.proto.AppEvent2;
import scm.promo.proto.AppEventBuilder2;
import scm.promo.proto.Envelope;
import scm.promo.proto.PromotedAppsProto.AppEventType;

/** Generates and sends app events. */
public class AppEventTracker {
	private static final String TAG = "im";

	/** Tracks installation events. */
	final InstallTrackingBase recorder = new AppEventRecorder(this);

	/**
	 * The synchronized wrapper lets recordEvent add while sendPending works from a snapshot, and
	 * the PrefsList underneath saves every change under the given key.
	 */
	private final List pendingEvents = (List) Collections.synchronizedList(
			new PrefsList("SendAppEvents", AppEvent2.getParser()));

	public static AppEventTracker getInstance() {
		return InstanceHolder.DEFAULT_INSTANCE;
	}

	// Nested class for lazy initialization of the instance.
	private static final class InstanceHolder {
		static final AppEventTracker DEFAULT_INSTANCE = new AppEventTracker();
	}

	private AppEventTracker() {
	}

	/** Sends pending events, returns true if done. */
	final synchronized boolean sendPending() {
		// Works on a copy so that removals during sending don't disturb the loop. An exception
		// returns false at once, leaving that event and the rest of the queue for a later attempt.
		AppEvent2[] events = (AppEvent2[]) pendingEvents.toArray(new AppEvent2[0]);
		for (AppEvent2 e : events) {
			new StringBuilder("Sending event: ").append(e);
			Envelope envelope;
			try {
				envelope = ProtoRequester.getInstance().sendAppEvent(e);
			} catch (Exception ex) {
				return false;
			}
			if (envelope == null) {
				// Keep the event, so it is sent again later.
				ErrorReporter.report("Empty response saving SendAppEvent");
			} else {
				// Only remove the event if it was sent and we received a response.
				pendingEvents.remove(e);
			}
		}
		return true;
	}

	public final void whenPrefsReady(Runnable runnable) {
		AppBrainPrefs.getInstance().runWhenReady(new InstallCheckRunnable(this, runnable));
	}

	final void trackClick(String packageName, String name, String label) {
		InstallTrackingBase rec = recorder;
		AppEvent oldEvent = (AppEvent) rec.installTrackingMap.get(packageName);
		// The install check sets count 1 on install and 2 on uninstall, so a click on such a
		// package is not tracked again.
		if (oldEvent != null && (oldEvent.count == 1 || oldEvent.count == 2)) {
			new StringBuilder("Ignoring click, app already installed: ").append(packageName)
					.append(", ").append(name).append(", ").append(label);
		} else {
			if (oldEvent != null && oldEvent.count == 0) {
				// The same app was clicked again: report the earlier click as canceled.
				long curTime = System.currentTimeMillis();
				// Example: with an earlier click at 1000 ms and now at 5000 ms, the duration is
				// 4000 and the canceled click is stamped at 1000. If the clock went back, the
				// duration becomes 0 and the current time is used.
				long duration = curTime - oldEvent.longValue;
				if (duration < 0) {
					duration = 0;
				} else {
					curTime = oldEvent.longValue;
				}
				rec.logTimedEvent(packageName, AppEventType.CANCELED_CLICK, oldEvent.stringValue,
						curTime, duration, false);
			}
			new StringBuilder("Start tracking: ").append(packageName).append(", ").append(name)
					.append(", ").append(label);
			rec.logEvent(packageName, AppEventType.CLICK, name, label, false);
			long time = System.currentTimeMillis();
			AppEvent info = (AppEvent) AppEvent.newBuilder().setLongValue(time).setCount(0)
					.setStringValue(name).setSecondStringValue(label).build();
			// Count 0 marks a click that is waiting for an install, and this entry replaces any
			// earlier one for the same package.
			rec.installTrackingMap.put(packageName, info);
		}
		WakeupScheduler.schedule(0);
	}

	final void recordEvent(String packageName, AppEventType eventType, String category,
			String label, boolean isForegroundApp) {
		AppEventBuilder2 e = AppEvent2.newBuilder();
		e.setName(packageName);
		e.setType(eventType);
		// The duration field holds elapsed realtime at creation, next to the wall-clock timestamp.
		e.setDuration(SystemClock.elapsedRealtime());
		e.setTimestamp(System.currentTimeMillis());
		e.setCategory(category);
		e.setLabel(label);
		// Only a final check can be marked foreground.
		if (eventType == AppEventType.FINAL_CHECK && isForegroundApp) {
			e.markForeground();
		}
		AppEvent2 ev = (AppEvent2) e.build();
		new StringBuilder("Created event: ").append(ev);
		pendingEvents.add(ev);
	}
}

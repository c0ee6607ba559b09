package appbrain.internal;

import android.content.Intent;
import android.text.TextUtils;

import cmn.ActivityUtils;
import cmn.PackageUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import scm.promo.proto.AppEvent;
import scm.promo.proto.AppEventBuilder;
import scm.promo.proto.PromotedAppsProto.AppEventType;

/** Runnable that checks whether the clicked apps are installed. */
final class InstallCheckRunnable implements Runnable {

	final AppEventTracker tracker;
	final Runnable onDone;

	InstallCheckRunnable(AppEventTracker tracker, Runnable onDone) {
		this.tracker = tracker;
		this.onDone = onDone;
	}

	@Override
	public void run() {
		InstallTrackingBase rec = tracker.recorder;
		int installCount = 0;
		// Smallest delay over all entries; it stays MAX_VALUE when no entry needs another check.
		long nextCheck = Long.MAX_VALUE;
		DebugLog.log("Install tracking for " + rec.installTrackingMap.size() + " events");

		// Convert the old list of installs.
		rec.convertOldAppEvents();
		long now = System.currentTimeMillis();

		// Iterate over a copy, as entries are updated and removed in the loop.
		HashSet entryCopy = new HashSet(rec.installTrackingMap.entrySet());
		Iterator entrySetIterator = entryCopy.iterator();
		while (entrySetIterator.hasNext()) {
			Map.Entry e = (Map.Entry) entrySetIterator.next();
			String packageName = (String) e.getKey();
			AppEvent info = (AppEvent) e.getValue();
			long timeSinceClick = now - info.longValue;
			if (timeSinceClick < 0) {
				// The clock was set back, so move the click time to now.
				info = (AppEvent) ((AppEventBuilder) info.toBuilder()).setLongValue(now).build();
				rec.installTrackingMap.put(packageName, info);
				timeSinceClick = 0; // Assume 0 to avoid wait time miscalculations.
			}
			int status = info.count;
			new StringBuilder("Checking installs for: ").append(packageName).append(", status: ")
					.append(status).append(", timeSinceClick: ").append(timeSinceClick);

			LazyBooleanHolder installedCheck = new LazyBooleanHolder(packageName);
			// Status 0 means clicked, 1 installed, 2 uninstalled; only the steps 0 to 1 and 1 to 2
			// happen.
			if (status == 0 && installedCheck.get()) {
				// See if this app has been recently installed.
				installCount++;
				rec.logTimedEvent(packageName, AppEventType.INSTALL, info.stringValue, info.longValue,
						timeSinceClick, true);
				info = (AppEvent) ((AppEventBuilder) info.toBuilder()).setCount(1).build();
				rec.installTrackingMap.put(packageName, info);

				Prefs.getInstance();
				Settings2.increment("ow_inst");
				// Read the autostart flag of the clicked ad.
				String lastAdAutoStart = OfferWallUtil.getParameter(info.secondStringValue, "as");
				if (TextUtils.equals("1", lastAdAutoStart)) {
					Prefs.getInstance();
					// Settings are in seconds: by default 900 s max and 60 s min.
					long maxDelayMs =
							1000L * Settings2.getInt("asmd", 900);
					Prefs.getInstance();
					long minDelayMs =
							1000L * Settings2.getInt("asmind", 60);
					// Autostart applies only when the install is found within the max delay of the
					// click.
					if (timeSinceClick < maxDelayMs) {
						// Example: found 20 s after the click with a 60 s minimum gives a 40 s
						// delay; found after 90 s, the delay is negative and the app starts now.
						long delay = minDelayMs - timeSinceClick;
						DebugLog.log("Start " + packageName + " after " + timeSinceClick
								+ ", delay: " + delay);
						if (delay <= 0) {
							PackageUtils.launchApp(null, packageName,
									Intent.FLAG_ACTIVITY_NEW_TASK, true);
						} else {
							UrlOpenRunnable or = new UrlOpenRunnable(packageName);
							ActivityUtils.postDelayed(or, delay);
						}
					}
				}
			} else if (status == 1 && !installedCheck.get()) {
				// See if this app has been uninstalled again.
				rec.logTimedEvent(packageName, AppEventType.UNINSTALL, info.stringValue, info.longValue,
						timeSinceClick, false);
				info = (AppEvent) ((AppEventBuilder) info.toBuilder()).setCount(2).build();
				rec.installTrackingMap.put(packageName, info);
			}

			// Check more often shortly after the click.
			long checkDelay = 300000L;
			if (timeSinceClick < 300000L) {
				checkDelay = 30000L;
			} else if (timeSinceClick < 900000L) {
				checkDelay = 120000L;
			} else if (timeSinceClick >= 3600000L) {
				if (timeSinceClick < 93600000L) {
					checkDelay = 1800000L;
				} else {
					rec.logTimedEvent(packageName, AppEventType.FINAL_CHECK, info.stringValue,
							info.longValue, timeSinceClick, installedCheck.get());
					// Stop tracking this app.
					rec.installTrackingMap.remove(packageName);
					// MAX_VALUE keeps this entry from lowering nextCheck.
					checkDelay = Long.MAX_VALUE;
				}
			}
			nextCheck = Math.min(nextCheck, checkDelay);
		}
		DebugLog.log("Found " + installCount + " new installs, next check " + nextCheck);
		// If no clicks need to be tracked, no next check is needed.
		long nextCheckMs = nextCheck == Long.MAX_VALUE ? -1 : nextCheck;
		// Runs even when no check is due, so queued events are still sent.
		new SendEventsTask(tracker, nextCheckMs, onDone).execute(new Void[0]);
	}
}

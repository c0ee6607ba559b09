package appbrain.internal;

import cmn.SCMAsyncTask;

/** Task that sends the pending events and schedules the next check. */
final class SendEventsTask extends SCMAsyncTask {
	final AppEventTracker tracker;
	final long delay;
	final Runnable onDone;

	SendEventsTask(AppEventTracker tracker, long delay, Runnable onDone) {
		this.tracker = tracker;
		this.delay = delay;
		this.onDone = onDone;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return tracker.sendPending();
	}

	@Override
	protected void onPostExecute(Object result) {
		Boolean success = (Boolean) result;
		long d = delay;
		// Retry sending within 450 seconds if it failed.
		if (!success.booleanValue() && (d < 0 || d > 450000L)) {
			d = 450000L;
		}
		WakeupScheduler.schedule(d);
		// Runs after scheduling, whether the send succeeded or not.
		onDone.run();
	}
}

/*
 * Schedules the next wakeup of the SDK's background service with AlarmManager below API 24 or when
 * "forcealm" is 1, and with JobScheduler otherwise. schedule replaces any pending wakeup.
 * ensureScheduled adds one only when no job is pending, and registerCheck defers that check until
 * preferences are ready. Job scheduling first cancels every pending AppBrainJobService job, then
 * retries with fewer requirements and a clamped delay. scheduleJob returns its exceptions rather
 * than throwing them.
 */
package appbrain.internal;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import cmn.AppBrainPrefs;
import cmn.AppContext;
import cmn.ErrorReporter;

import com.appbrain.AppBrainJobService;
import com.appbrain.AppBrainService;

import java.util.List;

public final class WakeupScheduler {
  private static final String TAG = "bi";
  /**
   * Default job id, used when GlobalOptions supplies none.
   */
  private static final int jobId = "AppBrain".hashCode();

  private WakeupScheduler() {
  }

  @TargetApi(21)
  private static Exception scheduleJob(JobScheduler scheduler, long latency, boolean persisted) {
    Context context = AppContext.get();
    try {
      Integer num = GlobalOptions.getInstance().jobId;
      // A null or zero configured id falls back to the default.
      int id = num != null && num != 0 ? num.intValue() : jobId;
      JobInfo.Builder builder = new JobInfo.Builder(id, new ComponentName(context, AppBrainJobService.class));
      builder.setPersisted(persisted);
      builder.setMinimumLatency(latency);
      // The deadline adds 10% plus one second to the latency: a 60000 ms latency gives a 67000 ms
      // deadline.
      builder.setOverrideDeadline((long) (latency * 1.1 + 1000.0));
      int result = scheduler.schedule(builder.build());
      // 1 is JobScheduler.RESULT_SUCCESS; any other result becomes an exception returned to the
      // caller.
      if (result != 1) {
        throw new IllegalStateException("JobScheduler failed: " + result);
      }
      return null;
    } catch (Exception ex) {
      return ex;
    }
  }

  static void registerCheck() {
    AppBrainPrefs.getInstance().runWhenReady(new WakeupCheckTask());
  }

  public static void schedule(long delayMillis) {
    boolean alarm = shouldUseAlarm();
    if (alarm) {
      scheduleAlarm(delayMillis);
    } else {
      rescheduleJob(delayMillis);
    }
  }

  // Schedules a job right away unless one with our component is already pending.
  static void ensureScheduled() {
    boolean alarm = shouldUseAlarm();
    if (alarm) {
      // Alarms need no pending check, because scheduleAlarm cancels the existing alarm before
      // setting a new one with zero delay.
      scheduleAlarm(0);
    } else {
      boolean found = false;
      JobScheduler scheduler = (JobScheduler) AppContext.get().getSystemService(Context.JOB_SCHEDULER_SERVICE);
      for (JobInfo job : scheduler.getAllPendingJobs()) {
        if (TextUtils.equals(job.getService().getClassName(), AppBrainJobService.class.getName())) {
          found = true;
          break;
        }
      }
      if (!found) {
        rescheduleJob(0);
      }
    }
  }

  static void scheduleAlarm(long delayMillis) {
    Context context = AppContext.get();
    PendingIntent pendingIntent = PendingIntent.getService(context, 0, new Intent(context, AppBrainService.class), 0);
    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    // Cancelling the same intent first keeps at most one alarm pending; a negative delay leaves
    // only the cancellation.
    alarmManager.cancel(pendingIntent);
    if (delayMillis >= 0) {
      alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + delayMillis,
          pendingIntent);
    }
  }

  @TargetApi(21)
  static void rescheduleJob(long delayMillis) {
    Context context = AppContext.get();
    JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    // Cancel all jobs with our component.
    List<JobInfo> pendingJobs = scheduler.getAllPendingJobs();
    for (JobInfo info : pendingJobs) {
      if (TextUtils.equals(info.getService().getClassName(), AppBrainJobService.class.getName())) {
        scheduler.cancel(info.getId());
      }
    }
    // A negative delay cancels without rescheduling.
    if (delayMillis < 0) {
      return;
    }
    // Persisted jobs need the boot completed permission.
    boolean persisted = context.getPackageManager().checkPermission(Manifest.permission.RECEIVE_BOOT_COMPLETED,
        context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    Exception error = scheduleJob(scheduler, delayMillis, persisted);
    if (error == null) {
      return;
    }
    // Retry without the persisted flag.
    if (persisted) {
      error = scheduleJob(scheduler, delayMillis, false);
      if (error == null) {
        return;
      }
    }
    // Retry with the delay clamped to between 1 ms and 7 days.
    if (delayMillis == 0 || delayMillis > 604800000L) {
      long minInterval = delayMillis == 0 ? 1 : 604800000L;
      error = scheduleJob(scheduler, minInterval, persisted);
      if (error == null) {
        ErrorReporter.report("Scheduling job succeeded, but interval had to be changed to " + minInterval);
        return;
      }
      // Retry the clamped delay without the persisted flag.
      if (persisted) {
        error = scheduleJob(scheduler, minInterval, false);
        if (error == null) {
          ErrorReporter.report("Scheduling job succeeded, but interval had to be changed to " + minInterval);
          return;
        }
      }
    }
    // Only the last failure is reported.
    ErrorReporter.report(error);
  }

  static boolean shouldUseAlarm() {
    if (Build.VERSION.SDK_INT >= 24) {
      Prefs.getInstance();
      // From API 24 on, alarms are used only when "forcealm" is 1.
      return Settings2.getInt("forcealm", 0) == 1;
    } else {
      return true;
    }
  }
}

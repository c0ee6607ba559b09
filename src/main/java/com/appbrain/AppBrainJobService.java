package com.appbrain;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;

import appbrain.internal.AppEventTracker;
import appbrain.internal.EventReportService;

/**
 * The job of WakeupScheduler on API 21 and up; does the work of {@link AppBrainService}.
 */
@TargetApi(21)
public class AppBrainJobService extends JobService {
  @Override
  public boolean onStartJob(final JobParameters params) {
    EventReportService.getInstance().sendNow();
    AppEventTracker.getInstance().whenPrefsReady(new Runnable() {
      @Override
      public void run() {
        // false: the work is done, so the job is not rescheduled.
        jobFinished(params, false);
      }
    });
    // true: the job goes on after return and ends with jobFinished.
    return true;
  }

  @Override
  public boolean onStopJob(JobParameters params) {
    // true asks the system to reschedule a job stopped early.
    return true;
  }
}

package com.appbrain;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import appbrain.internal.AppEventTracker;
import appbrain.internal.EventReportService;

/**
 * Woken by the alarm of WakeupScheduler: sends the queued reports, checks the tracked installs
 * and sends their events, then stops.
 */
public class AppBrainService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    // Started only, never bound.
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, final int startId) {
    EventReportService.getInstance().sendNow();
    AppEventTracker.getInstance().whenPrefsReady(new Runnable() {
      @Override
      public void run() {
        // Stops only if no later start has arrived since this one.
        stopSelf(startId);
      }
    });
    // A killed service is not recreated until it is started again.
    return START_NOT_STICKY;
  }
}

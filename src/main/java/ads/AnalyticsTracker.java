/*
 * Wraps a Google Analytics tracker behind a dedicated handler thread. The constructor starts the
 * thread and posts initialisation first, and track posts each event to the same looper, so queued
 * hits run after initialisation and in post order. Custom dimensions are kept in customVars,
 * rebuilt by loadCustomVars and copied into each event by buildTracker. A referrer callback
 * reports the install referrer together with the time since construction.
 */
package ads;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.SparseArray;

import cmn.AppInfo;
import cmn.AppContext;
import cmn.ReferrerReceiver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AnalyticsTracker
{
  private final SparseArray customSlots = new SparseArray();

  final List customVars = new ArrayList();
  final Handler handler;
  final String analyticsId;

  /**
   * elapsedRealtime at construction; ReferrerRunnable subtracts it to report how long the referrer
   * took to arrive.
   */
  final long startTime;
  final Runnable dispatchRunnable;

  com.google.android.gms.analytics.Tracker tracker;
  boolean started;

  AnalyticsTracker()
  {
    this.dispatchRunnable = new HandlerPostTask(this);
    analyticsId = AppInfo.getInstance().getString("analytics_id");
    startTime = SystemClock.elapsedRealtime();
    ReferrerReceiver.setOnReceivedRunnable(new ReferrerRunnable(this));
    // All analytics work happens on this handler thread.
    HandlerThread thread = new HandlerThread("analyt");
    thread.start();
    handler = new Handler(thread.getLooper());
    handler.post(new TrackerInitRunnable(this));
  }

  /* package-private */final com.google.android.gms.analytics.HitBuilders.EventBuilder buildTracker()
  {
    com.google.android.gms.analytics.HitBuilders.EventBuilder hit = new com.google.android.gms.analytics.HitBuilders.EventBuilder();
    // Add custom variables.
    for (Iterator it = customVars.iterator(); it.hasNext();)
    {
      HitParam customVar = (HitParam) it.next();
      hit.setCustomDimension(customVar.index, customVar.value);
    }
    return hit;
  }

  /* package-private */final void track(String category, String event, String label, long value)
  {
    // Only posts: the hit is built and sent later on the handler thread, so this returns at once
    // whatever thread calls it.
    handler.post(new SendHitTask(this, category, event, label, value));
  }

  final void loadCustomVars()
  {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppContext.get());
    // Rebuilt from scratch on each call, so a preference that was removed drops out instead of
    // lingering.
    customVars.clear();
    // Custom variables (custom dimensions).
    for (int i = 0; i < 5; i++)
    {
      // Temp ones take precedence.
      Object value = customSlots.get(i + i);
      if (value != null)
      {
        HitParam param = new HitParam((byte) 0);
        // Dimension indexes are 1-based, so loop index 0 becomes dimension 1, and the last one is
        // dimension 5.
        param.index = i + 1;
        param.value = (String) value;
        customVars.add(param);
        continue;
      }
      // Stored values are comma-separated and element 1 is used, e.g. ana_cust2 set to "x,red"
      // yields dimension 2 with value red; a non-empty value with no comma throws
      // ArrayIndexOutOfBoundsException.
      String setting = prefs.getString("ana_cust" + (i + 1), "");
      if (setting.length() <= 0)
        continue;
      HitParam param = new HitParam((byte) 0);
      param.index = i + 1;
      param.value = setting.split(",")[1];
      customVars.add(param);
    }
  }
}

package appbrain.internal;

import android.os.SystemClock;

/**
 * A simple class for sampling events. It only allows one event every 30 seconds and then
 * sends it over with a probability of 1 / 2^n, where n is read from the settings.
 */
public final class ViewTracker {
  private static final ViewTracker bcSampler = new ViewTracker();
  private static final ViewTracker icSampler = new ViewTracker();
  private long lastSampleTime = Long.MIN_VALUE;

  public static void recordBcEvent(String name) {
    bcSampler.sampleEvent(name, "bcsample");
  }

  private synchronized void sampleEvent(String name, String sampleKey) {
    long time = SystemClock.elapsedRealtime();
    // Only one event per sampler gets through in each 30 s window. The Long.MIN_VALUE start lets
    // the first event through without overflow.
    if (lastSampleTime < time - 30000) {
      lastSampleTime = time;
      Prefs.getInstance();
      int samplePeriodExponent = Settings2.getInt(sampleKey, 3);
      // The exponent is read on every call. The default 3 gives a chance of 1/8 = 0.125. Exponents
      // from 31 up wrap the shift.
      if (Math.random() < 1.0 / (1 << samplePeriodExponent)) {
        EventReportService reporter = EventReportService.getInstance();
        reporter.executor.execute(new SendPingTask(reporter, name, samplePeriodExponent));
      }
    }
  }

  public static void recordIcEvent(String name) {
    icSampler.sampleEvent(name, "icsample");
  }
}

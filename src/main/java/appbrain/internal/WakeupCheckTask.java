/*
 * Runnable that makes sure a wakeup alarm or job is scheduled.
 */
package appbrain.internal;

final class WakeupCheckTask implements Runnable {
  @Override
  public final void run() {
    WakeupScheduler.ensureScheduled();
  }
}

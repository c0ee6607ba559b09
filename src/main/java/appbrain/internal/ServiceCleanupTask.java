/*
 * Runs EventReportService.cleanUp on the held service when executed as a Runnable.
 */
package appbrain.internal;

final class ServiceCleanupTask implements Runnable {
  final EventReportService service;

  ServiceCleanupTask(EventReportService service) {
    this.service = service;
  }

  @Override
  public final void run() {
    EventReportService.cleanUp(service);
  }
}

/*
 * Stops the held EventReportService when run, so the stop can be posted as a Runnable.
 */
package appbrain.internal;

/**
 * Task that stops the service.
 */
final class StopServiceTask implements Runnable {
  final EventReportService service;

  StopServiceTask(EventReportService service) {
    this.service = service;
  }

  @Override
  public final void run() {
    service.stop();
  }
}

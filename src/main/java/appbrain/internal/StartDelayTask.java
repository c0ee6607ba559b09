package appbrain.internal;

/**
 * Kicks off the service without a delay.
 */
public final class StartDelayTask implements Runnable {
  final EventReportService service;

  public StartDelayTask(EventReportService service) {
    this.service = service;
  }

  @Override
  public final void run() {
    // A delay of 0 asks for an immediate send.
    service.scheduleSend(0);
  }
}

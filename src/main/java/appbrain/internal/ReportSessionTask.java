/*
 * Queues a request flagged verbose and asks EventReportService to schedule a send 10000 ms later.
 */
package appbrain.internal;

import scm.promo.proto.Request;
import scm.promo.proto.RequestBuilder;

/**
 * Task that queues a session request and schedules sending it.
 */
final class ReportSessionTask implements Runnable {
  final EventReportService service;
  final long delay;
  /**
   * Always true, since the only constructor sets it; it becomes the request's verbose flag.
   */
  final boolean sessionRunning;

  ReportSessionTask(EventReportService service) {
    this.service = service;
    sessionRunning = true;
    delay = 10000;
  }

  @Override
  public final void run() {
    RequestBuilder request = EventReportService.newRequestBuilder();
    request.setVerbose(sessionRunning);
    EventReportService.queueRequest((Request) request.build());
    service.scheduleSend(delay);
  }
}

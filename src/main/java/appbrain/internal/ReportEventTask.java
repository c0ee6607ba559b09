/*
 * Wraps one event as a tag in a new request, queues the request with EventReportService and asks
 * the service to schedule a send 10000 ms later.
 */
package appbrain.internal;

import scm.promo.proto.Marker;
import scm.promo.proto.Request;
import scm.promo.proto.RequestBuilder;

/**
 * Task that sends an event to the server.
 */
final class ReportEventTask implements Runnable {
  final Marker event;
  final EventReportService service;
  final long delay;

  ReportEventTask(EventReportService service, Marker event) {
    this.service = service;
    this.event = event;
    delay = 10000;
  }

  @Override
  public final void run() {
    RequestBuilder request = EventReportService.newRequestBuilder();
    request.addTags(event);
    EventReportService.queueRequest((Request) request.build());
    service.scheduleSend(delay);
  }
}

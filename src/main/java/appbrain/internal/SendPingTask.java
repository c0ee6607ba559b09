/*
 * Reports a label with a count as one metric entry in a new request. It queues the request with
 * EventReportService and asks the service to schedule a send 10000 ms later.
 */
package appbrain.internal;

import scm.promo.proto.Metric;
import scm.promo.proto.MetricBuilder;
import scm.promo.proto.Request;
import scm.promo.proto.RequestBuilder;

/**
 * Sends a labeled count to the server.
 */
final class SendPingTask implements Runnable {
  final EventReportService service;
  final long delay;
  final String label;
  final int count;

  SendPingTask(EventReportService service, String label, int count) {
    this.service = service;
    this.label = label;
    this.count = count;
    // Fixed 10000 ms send delay, the same as in the event and session reporting tasks.
    delay = 10000;
  }

  @Override
  public final void run() {
      MetricBuilder metric = Metric.newBuilder();
      metric.setLabel(label);
      metric.setCount(count);
      RequestBuilder request = EventReportService.newRequestBuilder();
      request.addEntries(metric);
      EventReportService.queueRequest((Request) request.build());
      service.scheduleSend(delay);
  }
}

package appbrain.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import cmn.ErrorReporter;

import scm.promo.proto.Envelope;
import scm.promo.proto.Request;
import scm.promo.proto.RequestBuilder;

/**
 * Queues the SDK's reports (events, sessions and pings) and sends them to the server as one
 * merged Request; the settings that come back are stored.
 */
public final class EventReportService {
  private static final EventReportService instance = new EventReportService();
  /** Unsent requests; kept in the prefs so they survive a restart. */
  private static final List queue =
      Collections.synchronizedList(new PrefsList("ReportQueue",
          ((Request) Request.newBuilder().build()).getParserForType()));
  /** Time to the next try after a failed send. */
  private static final long RETRY_DELAY = 60000L;

  /** Runs the tasks and the sends, one at a time. */
  final ScheduledExecutorService executor =
      Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
          Thread thread = new Thread(runnable, "appbrain-reports");
          // A daemon thread does not keep the process from exiting.
          thread.setDaemon(true);
          return thread;
        }
      });
  private ScheduledFuture pendingSend;
  private long pendingSendTime;

  public static EventReportService getInstance() {
    return instance;
  }

  static RequestBuilder newRequestBuilder() {
    return Request.newBuilder();
  }

  static void queueRequest(Request request) {
    queue.add(request);
  }

  final void reportSession() {
    executor.execute(new ReportSessionTask(this));
  }

  /** Sends what is queued without waiting. */
  public final void sendNow() {
    executor.execute(new StartDelayTask(this));
  }

  /** Sends within delayMs; an earlier send that is already due stays. Runs on the executor. */
  final synchronized void scheduleSend(long delayMs) {
    long time = System.currentTimeMillis() + delayMs;
    // Keeps an earlier send: with one due in 10 s, scheduleSend(60000) changes nothing, while
    // scheduleSend(0) replaces it.
    if (pendingSend != null && pendingSendTime <= time) {
      return;
    }
    stop();
    pendingSendTime = time;
    pendingSend = executor.schedule(new ServiceCleanupTask(this), delayMs, TimeUnit.MILLISECONDS);
  }

  /** Cancels the scheduled send. */
  final synchronized void stop() {
    if (pendingSend != null) {
      // false lets a send that is already running finish.
      pendingSend.cancel(false);
      pendingSend = null;
    }
  }

  /** Sends the queue and empties it of what reached the server. */
  static void cleanUp(EventReportService service) {
    // Cancelled first, so a scheduled send does not run again right after this one.
    service.stop();
    List sent;
    // Iterating a synchronized list needs its lock; the copy lets requests queued during the send
    // wait for the next one.
    synchronized (queue) {
      sent = new ArrayList(queue);
    }
    if (sent.isEmpty()) {
      return;
    }
    RequestBuilder merged = newRequestBuilder();
    for (Object request : sent) {
      merged.mergeFrom((Request) request);
    }
    Envelope response;
    try {
      response = ProtoRpcClient.getInstance().fetchResponse((Request) merged.build());
    } catch (Exception e) {
      response = null;
    }
    // An exception or null answer keeps the whole queue and tries again after RETRY_DELAY (60 s).
    if (response == null) {
      ErrorReporter.report("No response to report request");
      service.scheduleSend(RETRY_DELAY);
      return;
    }
    // Only the sent requests are removed; ones added meanwhile stay queued.
    queue.removeAll(sent);
    Prefs.getInstance().store(response.getPayload());
    Settings2.increment("pingcount");
  }
}

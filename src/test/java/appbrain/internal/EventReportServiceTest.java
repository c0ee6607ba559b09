/*
 * Checks that separately queued reports leave the device as one "up" request, and that settings
 * from the reply get stored. A marker event and a ping task go on the service's executor, sendNow
 * asks for the send, and the test waits for the request at the local AdServer. It then counts the
 * request's top-level protobuf fields by number. Finally it polls preferences until the host
 * setting and the ping count appear.
 */
package appbrain.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.appbrain.AppBrain;
import com.google.protobuf.CodedInputStream;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import scm.promo.proto.Marker;

import stubserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class EventReportServiceTest {
  private AdServer server;

  @Before
  public void startServer() throws Exception {
    server = new AdServer(new File(AdServer.DEFAULT_DATA));
    server.start();
  }

  @After
  public void stopServer() {
    server.stop();
  }

  /** An event, a ping and a session reach the server as one Request; its settings are stored. */
  @Test
  public void reportsAreMergedAndSettingsStored() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString("pserver", "http://127.0.0.1").commit();
    AppBrainInitializerTest.initialize(app);
    EventReportService service = EventReportService.getInstance();
    // The event's name and timestamp are arbitrary; the test only checks that one event field
    // arrives.
    service.executor.execute(new ReportEventTask(service,
        Marker.newBuilder().setName("shown").setTimestamp(1000L).build()));
    service.executor.execute(new SendPingTask(service, "banner", 3));
    service.sendNow();

    AdServer.Received up = AppBrainInitializerTest.await(server, "up");
    int[] counts = new int[6];
    CodedInputStream in = CodedInputStream.newInstance(up.request);
    // readTag returns 0 at the end of input, which ends the loop; skipField moves past each
    // field's value whatever its wire type.
    for (int tag; (tag = in.readTag()) != 0; in.skipField(tag)) {
      // A protobuf tag is the field number shifted left by three with the wire type in the low
      // three bits, so tag 42 (field 5, wire type 2) counts toward counts[5]; the array only holds
      // field numbers 0 to 5.
      counts[tag >>> 3]++;
    }
    assertEquals("device-info header", 1, counts[1]);
    assertEquals("ping", 1, counts[3]);
    assertEquals("session", 1, counts[4]);
    assertEquals("event", 1, counts[5]);

    // The reply is applied asynchronously, so this loop idles the main looper and sleeps up to 200
    // times 20 ms, about 4 s, until both the host and a nonzero ping count show up.
    for (int i = 0; i < 200 && (AppBrain.getSettings().get("host") == null
        || Settings2.getPreferences().getInt("pingcount", 0) == 0); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertEquals("http://127.0.0.1:8888", AppBrain.getSettings().get("host"));
    // The default passed here is 1, so reading 0 shows that the value was stored rather than
    // defaulted.
    assertEquals(0, Settings2.getInt("useloc", 1));
    assertTrue(Settings2.getPreferences().getInt("pingcount", 0) > 0);
  }
}

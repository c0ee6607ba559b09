package appbrain.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import scm.promo.proto.AppEvent2;

import stubserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class AppEventTrackerTest {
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

  /** An app installed after a tracked click is found, and its click and install are sent. */
  @Test
  public void installAfterClickIsSent() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString("adserver", "http://127.0.0.1").commit();
    AppBrainInitializerTest.initialize(app);
    AppEventTracker tracker = AppEventTracker.getInstance();
    tracker.trackClick("com.example.game", "offer", "as=0");
    PackageInfo info = new PackageInfo();
    info.packageName = "com.example.game";
    shadowOf(app.getPackageManager()).installPackage(info);
    final boolean[] done = new boolean[1];
    tracker.whenPrefsReady(new Runnable() {
      @Override
      public void run() {
        done[0] = true;
      }
    });
    for (int i = 0; i < 500 && !done[0]; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertTrue(done[0]);
    List<String> labels = new ArrayList<>();
    for (AdServer.Received r : server.received()) {
      if ("ev".equals(r.action)) {
        AppEvent2 event = (AppEvent2) AppEvent2.getParser().parseFrom(r.request);
        assertEquals("com.example.game", event.name);
        labels.add(event.label);
      }
    }
    assertEquals(2, labels.size());
    assertEquals("as=0", labels.get(0));
    assertTrue(labels.get(1), labels.get(1).startsWith("time="));
  }
}

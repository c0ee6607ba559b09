package appbrain.internal;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import stubserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class AppBrainInitializerTest {
  /** Starts the SDK as the app does, and waits until its prefs are loaded. */
  static void initialize(Application app) {
    AppBrainInitializer.initialize(app);
    // Fetched right after initialize, so the tests after it work on loaded prefs.
    Prefs.getInstance();
  }

  /** Waits for the first request of the action that reaches the server. */
  static AdServer.Received await(AdServer server, String action) throws InterruptedException {
    // Up to 500 rounds of 20 ms, about 10 s. The main looper is idled each round, since sends can
    // be started from it.
    for (int i = 0; i < 500; i++) {
      for (AdServer.Received r : server.received()) {
        if (action.equals(r.action)) {
          return r;
        }
      }
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    throw new AssertionError("No " + action + " request");
  }

  /** The time an activity is resumed counts as session time. */
  @Test
  public void sessionTimeIsKeptThroughTheActivityLifecycle() throws Exception {
    initialize(RuntimeEnvironment.getApplication());
    long before = Settings2.getPreferences().getLong("sest_totta", 0);
    ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
    // The tracker hears of the resume on its own thread.
    Thread.sleep(300);
    // Robolectric's clock does not move with real time, so the 5 resumed seconds are added by
    // hand.
    ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
    controller.pause().stop();
    long total = 0;
    // "sest_totta" is in milliseconds, 5 s = 5000. It is written off the main thread, so it is
    // polled for up to 200 × 20 ms.
    for (int i = 0; i < 200 && total < before + 5000; i++) {
      Thread.sleep(20);
      total = Settings2.getPreferences().getLong("sest_totta", 0);
    }
    assertTrue("session time " + total, total >= before + 5000);
  }
}

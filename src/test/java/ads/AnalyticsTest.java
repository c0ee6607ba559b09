/*
 * Robolectric tests check that Analytics sends events, screen views and install referrers to its
 * tracker, with the custom dimension taken from preferences. startTracker resets the static
 * tracker by reflection so that each test gets a new one, then waits for the tracker's inner
 * object to appear. The tests look for hits through awaitHit, which polls because hits may arrive
 * after the sending call returns.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import cmn.AppContext;
import cmn.ReferrerReceiver;

import com.google.android.gms.analytics.GoogleAnalytics;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
  private Application app;
  private AnalyticsTracker tracker;

  @Before
  public void startTracker() throws Exception {
    app = RuntimeEnvironment.getApplication();
    AppContext.init(app);
    // This preference is stored before the tracker is built. The tests expect the part after the
    // comma, premium, under key &cd2 in every hit.
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString("ana_cust2", "plan,premium").commit();
    // A new tracker for each test, as at the start of the program.
    Field instance = Analytics.class.getDeclaredField("tracker");
    instance.setAccessible(true);
    // The null target is enough for a static field. The null value makes getTracker build a fresh
    // tracker.
    instance.set(null, null);
    tracker = Analytics.getTracker();
    // Polls up to 500 times at 10 ms, about 5 s. If the inner tracker never appears, awaitHit
    // fails when it reads tracker.tracker.hits.
    for (int i = 0; i < 500 && tracker.tracker == null; i++) {
      Thread.sleep(10);
    }
  }

  @Test
  public void eventsAndScreensReachTheTrackerWithCustomDimensions() throws Exception {
    // Waits for the one custom variable loaded from the preference, so that the hits below carry
    // it.
    for (int i = 0; i < 500 && tracker.customVars.size() != 1; i++) {
      Thread.sleep(10);
    }

    // The long value 3L is expected back as the string "3" under &ev.
    Analytics.sendEvent("category", "open_link", "http://example.org", 3L);
    Analytics.sendScreen("Jokes");

    // Hits are found by key and value, not by position, so the order in which the two hits arrive
    // does not matter.
    Map<String, String> event = awaitHit("&ec", "category");
    assertEquals("event", event.get("&t"));
    assertEquals("open_link", event.get("&ea"));
    assertEquals("http://example.org", event.get("&el"));
    assertEquals("3", event.get("&ev"));
    assertEquals("premium", event.get("&cd2"));
    Map<String, String> screen = awaitHit("&t", "screenview");
    assertEquals("Jokes", screen.get("&cd"));
    assertEquals("premium", screen.get("&cd2"));
  }

  @Test
  public void installReferrerReachesTheTrackerOnce() throws Exception {
    String referrer = "utm_source=news&utm_campaign=spring&utm_term=big+jokes";
    Intent intent = new Intent("com.android.vending.INSTALL_REFERRER")
        .putExtra("referrer", referrer);
    // Both manifest receivers of the broadcast.
    new FixedAnalyticsReceiver().onReceive(app, intent);
    new ReferrerReceiver().onReceive(app, intent);
    // A referrer without utm_ keys reaches analytics as medium and campaign.
    new FixedAnalyticsReceiver().onReceive(app, new Intent().putExtra("referrer", "banner7"));

    List<String> campaigns = GoogleAnalytics.getInstance(app).referrers;
    assertTrue(campaigns.contains(referrer));
    assertTrue(campaigns.contains("utm_source=other&utm_medium=banner7&utm_campaign=banner7"));
    // The market_ref event carries the raw referrer as its label.
    assertEquals(referrer, awaitHit("&ec", "market_ref").get("&el"));

    // 30 s after the tracker starts, the install is reported once, by campaign and term.
    shadowOf(tracker.handler.getLooper()).idleFor(Duration.ofSeconds(30));
    Map<String, String> install = awaitHit("&ec", "market_install");
    assertEquals("spring", install.get("&ea"));
    // The plus sign in utm_term=big+jokes comes out as a space: big jokes.
    assertEquals("big jokes", install.get("&el"));
    assertTrue(PreferenceManager.getDefaultSharedPreferences(app)
        .getBoolean("cmn.reftracked", false));
  }

  /**
   * Copies the hit list while holding its lock, so that iterating does not clash with hits added
   * meanwhile. Returns the first hit whose key equals the value, and after about 5 s fails with an
   * AssertionError.
   */
  private Map<String, String> awaitHit(String key, String value) throws InterruptedException {
    for (int i = 0; i < 500; i++) {
      List<Map<String, String>> hits;
      synchronized (tracker.tracker.hits) {
        hits = new ArrayList<Map<String, String>>(tracker.tracker.hits);
      }
      for (Map<String, String> hit : hits) {
        if (value.equals(hit.get(key))) {
          return hit;
        }
      }
      Thread.sleep(10);
    }
    throw new AssertionError("no hit with " + key + "=" + value);
  }
}

/*
 * Checks that a BlurbListWidget built with the joke list style wraps its blurb adapter in an
 * AdListAdapter, which gets its extra row from a local AdServer. Before each test the server is
 * started, the ads manager is initialised and both server preferences are pointed at 127.0.0.1.
 * After each test the server is stopped.
 */
package com.appspot.swisscodemonkeys.pickup.widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import appbrain.internal.AdsManager;

import cmn.AppContext;

import com.appbrain.AdListAdapter;
import com.appspot.swisscodemonkeys.R;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class BlurbListWidgetTest {
  private AdServer server;

  @Before
  public void start() throws Exception {
    server = new AdServer(new File(AdServer.DEFAULT_DATA));
    server.start();
    AdsManager.getInstance().init(RuntimeEnvironment.getApplication());
    // Both host preferences name the local machine, so the widget's requests reach the AdServer
    // started above.
    PreferenceManager.getDefaultSharedPreferences(AppContext.get()).edit()
        .putString("pserver", "127.0.0.1").putString("adserver", "127.0.0.1").commit();
  }

  @After
  public void stop() {
    server.stop();
  }

  /**
   * A list made with the joke list style adds, after the jokes, a row for each of the server's
   * apps, built by AdRowFactory.
   */
  @Test
  public void styledListAddsARowForEachServerApp() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    BlurbListWidget widget = new BlurbListWidget(activity, R.attr.jokeListStyle);
    AdListAdapter list = (AdListAdapter) widget.activeAdapter;
    // Polls at most 250 times, moving the main looper on by 20 ms and also sleeping 20 ms of real
    // time, about 5 seconds in all, until the count reaches 2. The real sleep gives the server's
    // thread time to answer.
    for (int i = 0; i < 250 && list.getCount() < 2; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      Thread.sleep(20);
    }
    assertEquals(2, list.getCount());
    assertEquals(widget.blurbAdapter, list.getWrappedAdapter());
    // Position 0 already holds the app row, so no joke row comes before it here.
    View row = list.getView(0, null, null);
    assertEquals("Puzzle Time", ((TextView) row.findViewById(R.id.TextView01)).getText().toString());
    assertEquals("Free app download",
        ((TextView) row.findViewById(R.id.nickname)).getText().toString());
  }
}

package com.appbrain;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import appbrain.internal.AdsManager;

import cmn.AppContext;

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
public class AppBrainTest {
  private AdServer server;

  @Before
  public void start() throws Exception {
    server = new AdServer(new File(AdServer.DEFAULT_DATA));
    server.start();
    AdsManager.getInstance().init(RuntimeEnvironment.getApplication());
    PreferenceManager.getDefaultSharedPreferences(AppContext.get()).edit()
        .putString("pserver", "127.0.0.1").putString("adserver", "127.0.0.1").commit();
  }

  @After
  public void stop() {
    server.stop();
  }

  /** The ad service's list keeps the app's rows and adds a row for each of the server's apps. */
  @Test
  public void adListListsServerApps() throws Exception {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ListAdapter rows = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
        new String[] {"joke 1", "joke 2"});
    final int title = 1;
    final int description = 2;
    AdListAdapter list = AppBrain.getAdService().createAdView(activity, rows, new AdListOptions() {
      @Override
      public android.view.View a() {
        LinearLayout row = new LinearLayout(activity);
        TextView titleView = new TextView(activity);
        titleView.setId(title);
        row.addView(titleView);
        TextView descriptionView = new TextView(activity);
        descriptionView.setId(description);
        row.addView(descriptionView);
        return row;
      }
    }, 0, title, description);
    for (int i = 0; i < 250 && list.getCount() < 4; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      Thread.sleep(20);
    }
    assertEquals(4, list.getCount());
    assertEquals(rows, list.getWrappedAdapter());
    assertEquals("joke 2", list.getItem(1));
    android.view.View row = list.getView(2, null, null);
    assertEquals("Puzzle Time", ((TextView) row.findViewById(title)).getText().toString());
    assertEquals("Relaxing puzzles for every day",
        ((TextView) row.findViewById(description)).getText().toString());
  }
}

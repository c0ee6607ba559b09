package com.appspot.swisscodemonkeys.pickup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.jokes.CategoryActivity;
import com.appspot.swisscodemonkeys.jokes.Jokes;
import com.appspot.swisscodemonkeys.pickup.blurbcards.BlurbCardsActivity;
import com.appspot.swisscodemonkeys.pickup.widgets.BlurbListWidget;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

import stubserver.JokesServer;

/**
 * Test helper: starts the stand-in jokes server once, points the started app at it and walks
 * from the launcher to a category's joke list the way a user does.
 */
public final class JokeScreens {
  /**
   * Set by the first useServer call and kept for the rest of the run, so every test shares one
   * jokes server; this class keeps no reference that could stop it.
   */
  private static String serverUrl;

  private JokeScreens() {
  }

  /** Points the app at the stand-in jokes server (started on first use). */
  public static Application useServer() throws IOException {
    if (serverUrl == null) {
      JokesServer server = new JokesServer(new File(JokesServer.DEFAULT_DATA));
      // Port 0 lets the system pick a free port; the number start returns becomes the URL's port.
      serverUrl = "http://127.0.0.1:" + server.start(0);
    }
    return setHost(serverUrl);
  }

  /** Points the app at a port where nothing answers. */
  public static Application useDeadServer() throws IOException {
    int closedPort;
    // Binds a free port and closes it at once, so nothing listens there afterwards unless another
    // socket takes it in between.
    try (ServerSocket socket = new ServerSocket(0)) {
      closedPort = socket.getLocalPort();
    }
    return setHost("http://127.0.0.1:" + closedPort);
  }

  private static Application setHost(String url) {
    Application app = RuntimeEnvironment.getApplication();
    // commit writes synchronously, so the app's next read of "host" already sees the new URL.
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString("host", url).putBoolean("firstStart4", false).commit();
    return app;
  }

  /** Starts the launcher, taps the category row and opens the screen that the tap starts. */
  public static CategoryActivity openCategory(int row) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    final Jokes jokes = Robolectric.buildActivity(Jokes.class, launch).setup().get();
    final ListView categories = (ListView) jokes.findViewById(
        com.swiss_codemonkeys.funnyjokes.R.id.categoryListView);
    // The category list fills in the background; clicking before the row exists would index past
    // the adapter.
    waitFor(() -> categories.getAdapter().getCount() > row);
    categories.performItemClick(
        categories.getAdapter().getView(row, null, categories), row, row);
    // Robolectric only records the started intent, so the next screen is built by hand from it
    // below.
    Intent intent = shadowOf(jokes).getNextStartedActivity();
    assertNotNull(intent);
    assertEquals(CategoryActivity.class.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
  }

  /** Opens the list of "Short jokes" and taps its first joke. */
  public static BlurbDetailsActivity openDetails() throws Exception {
    useServer();
    CategoryActivity screen = openCategory(0);
    final BlurbListWidget list = list(screen);
    // Without this wait the list may have no row 0 to tap.
    waitFor(() -> list.getBlurbAdapter().loaded);
    list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
    Intent intent = shadowOf(screen).getNextStartedActivity();
    assertEquals(BlurbDetailsActivity.class.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(BlurbDetailsActivity.class, intent).setup().get();
  }

  /** Opens the list of "Short jokes" and chooses the single-joke mode in its menu. */
  public static BlurbCardsActivity openCards() throws Exception {
    useServer();
    CategoryActivity screen = openCategory(0);
    final BlurbListWidget list = list(screen);
    waitFor(() -> list.getBlurbAdapter().loaded);
    clickMenuItem(screen, R.string.single_blurb_mode);
    Intent intent = shadowOf(screen).getNextStartedActivity();
    assertEquals(BlurbCardsActivity.class.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(BlurbCardsActivity.class, intent).setup().get();
  }

  /** Builds the screen's options menu, with its fragments' items, and taps the titled item. */
  public static void clickMenuItem(Activity screen, int titleRes) {
    RoboMenu menu = new RoboMenu(screen);
    // onCreatePanelMenu rather than onCreateOptionsMenu, so the fragments' items are added as
    // well.
    screen.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
    RoboMenuItem item = (RoboMenuItem) menu.findMenuItem(screen.getString(titleRes));
    assertNotNull(item);
    item.click();
  }

  /** The joke list on the screen. */
  public static BlurbListWidget list(Activity activity) {
    return find(activity.getWindow().getDecorView(), BlurbListWidget.class);
  }

  /**
   * Depth-first, in child order: returns the view itself if it matches, else the first match below
   * it, else null.
   */
  public static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        T found = find(group.getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Scrolls the list down to its last row, the way a finger does, a screen at a time. */
  public static void scrollToEnd(ListView list) {
    // At most 20 screens, so a list that never reaches its end, such as one of height 0 that
    // scrolls by 0, cannot loop forever.
    for (int i = 0; i < 20 && list.getLastVisiblePosition() < list.getAdapter().getCount() - 1;
        i++) {
      list.scrollListBy(list.getHeight());
    }
  }

  /** Runs the main thread until the condition holds, at most 10 seconds. */
  public static void waitFor(Callable<Boolean> condition) throws Exception {
    // A wall-clock deadline, because the loads run on real threads and need real time, not only
    // looper time.
    long end = System.currentTimeMillis() + 10000;
    while (System.currentTimeMillis() < end) {
      // Also runs the frames (layout) that are due by then.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      if (condition.call()) {
        return;
      }
      Thread.sleep(20);
    }
    throw new AssertionError("timed out");
  }

  /** Lets the loads under way end and the main thread run what they posted. */
  public static void settle() throws Exception {
    // 25 rounds of 20 ms looper time plus 20 ms sleep: about half a second, with no condition
    // checked.
    for (int i = 0; i < 25; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      Thread.sleep(20);
    }
  }
}

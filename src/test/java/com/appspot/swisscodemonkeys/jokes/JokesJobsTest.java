/*
 * Tests the categories screen, Jokes, started the way the launcher starts it, against a
 * JokesServer that the first setUp starts on a free port and every test then shares through static
 * fields. Before each test, setUp points "host" at that server, sets firstStart4 to false and
 * empties Jokes.categoryCache, so each launch loads its categories afresh. Tests wait on the main
 * looper until the adapter holds an expected row count, read rows through the adapter, click them
 * with performItemClick and check the next Intent that the shadow activity recorded. Single tests
 * then change preferences further to reach the error, welcome and rating paths.
 */
package com.appspot.swisscodemonkeys.jokes;

import static com.appspot.swisscodemonkeys.pickup.JokeScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.swiss_codemonkeys.funnyjokes.R;

import java.io.File;
import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import stubserver.JokesServer;

/**
 * The jobs of the categories screen, from the app's start (JokeApplication, then the launcher
 * activity) against the stand-in jokes server.
 */
@RunWith(RobolectricTestRunner.class)
public class JokesJobsTest {
  /**
   * Started once by the first setUp and stopped by the AfterClass hook.
   */
  private static JokesServer server;
  /**
   * Base URL with the port that start(0) picked; the failure test moves host away and then back to
   * this value.
   */
  private static String serverUrl;

  private Application app;
  private SharedPreferences prefs;

  @Before
  public void setUp() throws Exception {
    if (server == null) {
      server = new JokesServer(new File(JokesServer.DEFAULT_DATA));
      serverUrl = "http://127.0.0.1:" + server.start(0);
    }
    app = RuntimeEnvironment.getApplication();
    // Confirms that the Application Robolectric created from the manifest is JokeApplication,
    // which these launches run under.
    assertTrue(app instanceof JokeApplication);
    prefs = PreferenceManager.getDefaultSharedPreferences(app);
    // firstStart4 false keeps the welcome dialog from showing on launch; the welcome test removes
    // the key to get it.
    prefs.edit().putString("host", serverUrl).putBoolean("firstStart4", false).commit();
    // The cache lives as long as the process; each test is a fresh start.
    Jokes.categoryCache.clear();
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  /** Starts the launcher activity the way the launcher does. */
  private ActivityController<Jokes> launch() {
    // Resolving the launch intent through the package manager also checks that the manifest's
    // launcher is Jokes; setup then drives the activity through create, start and resume.
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(Jokes.class.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(Jokes.class, intent).setup();
  }

  private static void waitForRows(final Jokes jokes, final int count) throws Exception {
    // JokeScreens.waitFor runs the main looper between checks so the background load can post its
    // rows; it fails after 10 seconds.
    waitFor(() -> jokes.categoryListView.getAdapter().getCount() == count);
  }

  private static View row(Jokes jokes, int position) {
    ListView list = jokes.categoryListView;
    // A fresh view with no convertView, so a row can be inspected whether or not it is laid out on
    // screen.
    return list.getAdapter().getView(position, null, list);
  }

  private static void click(Jokes jokes, int position) {
    ListView list = jokes.categoryListView;
    // The position is passed as the id too; the click reaches the list's item click listener as a
    // tap would.
    list.performItemClick(row(jokes, position), position, position);
  }

  private Intent nextStarted(Jokes jokes) {
    // Robolectric removes the intent it returns, so consecutive calls see consecutive starts.
    Intent next = shadowOf(jokes).getNextStartedActivity();
    assertNotNull(next);
    return next;
  }

  @Test
  public void rootListShowsCategoriesWithIconCountAndLatestJoke() throws Exception {
    Jokes jokes = launch().get();
    // Six rows, one for each root category the server sends.
    waitForRows(jokes, 6);
    View first = row(jokes, 0);
    assertEquals("Short jokes", ((TextView) first.findViewById(R.id.categoryName)).getText());
    // The count column is shown as text, so it is compared as a string.
    assertEquals("12", ((TextView) first.findViewById(R.id.count)).getText().toString());
    assertEquals(R.drawable.i_shortjokes, shadowOf(
        ((ImageView) first.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
    TextView latest = (TextView) first.findViewById(R.id.lastBlurb);
    assertEquals(View.VISIBLE, latest.getVisibility());
    assertTrue(latest.getText().toString(), latest.getText().toString().contains("Ann"));
    // A name without an icon of its own shows the default one.
    View more = row(jokes, 2);
    assertEquals(R.drawable.i_jokes, shadowOf(
        ((ImageView) more.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
  }

  @Test
  public void folderRowOpensThatFolderAndBackReturns() throws Exception {
    Jokes root = launch().get();
    waitForRows(root, 6);
    // Row 2 is the "more" folder, which opens another Jokes screen with its key in "category".
    click(root, 2);
    Intent intent = nextStarted(root);
    assertEquals(Jokes.class.getName(), intent.getComponent().getClassName());
    assertEquals("more", intent.getStringExtra("category"));
    // The default is true, so this passes only if the extra is present and false.
    assertFalse(intent.getBooleanExtra("istoplevel", true));

    Jokes folder = Robolectric.buildActivity(Jokes.class, intent).setup().get();
    waitForRows(folder, 2);
    // A sub-folder shows the app name as its title, not the folder's name.
    assertEquals(app.getString(R.string.app_name_jokes), folder.getTitle().toString());
    assertEquals("Animal jokes",
        ((TextView) row(folder, 0).findViewById(R.id.categoryName)).getText());
    folder.onBackPressed();
    assertTrue(folder.isFinishing());
    // Back finishes only the folder screen; the root beneath it stays.
    assertFalse(root.isFinishing());
  }

  @Test
  public void appAndWebRowsOpenTheirTargets() throws Exception {
    Jokes jokes = launch().get();
    waitForRows(jokes, 6);
    // The app is not installed: its store page opens.
    click(jokes, 3);
    Intent market = nextStarted(jokes);
    assertEquals(Intent.ACTION_VIEW, market.getAction());
    assertTrue(market.getDataString(), market.getDataString().contains("com.example.jokeoftheday"));

    // The web link opens in the ad SDK's redirect screen.
    click(jokes, 4);
    Intent web = nextStarted(jokes);
    assertEquals("https://www.example.com/send-a-joke", web.getStringExtra("url"));

    // An app that is not installed but has a link: the link opens in that screen.
    click(jokes, 5);
    Intent link = nextStarted(jokes);
    assertEquals(web.getComponent(), link.getComponent());
    assertEquals("https://www.example.com/apps/joke-quiz", link.getStringExtra("url"));
  }

  @Test
  public void failedLoadShowsErrorDialogAndRetryLoadsAgain() throws Exception {
    // Binding port 0 and closing the socket at once gives a port that had no listener a moment
    // ago, so the load's connection is refused.
    int closedPort;
    try (ServerSocket socket = new ServerSocket(0)) {
      closedPort = socket.getLocalPort();
    }
    prefs.edit().putString("host", "http://127.0.0.1:" + closedPort).commit();
    final Jokes jokes = launch().get();
    // Only a showing AlertDialog ends the wait; other dialogs shown during the load do not.
    waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
        && ShadowDialog.getLatestDialog().isShowing());
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(app.getString(R.string.loading_categories_failed),
        shadowOf(dialog).getMessage().toString());
    assertEquals(app.getString(R.string.loading_error), shadowOf(dialog).getTitle().toString());
    // A failed load adds no rows.
    assertEquals(0, jokes.categoryListView.getAdapter().getCount());

    // host is restored before Retry, so the load that the positive button starts finds the server.
    prefs.edit().putString("host", serverUrl).commit();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitForRows(jokes, 6);
  }

  @Test
  public void welcomeDialogOnFirstStartAsksForShortcut() throws Exception {
    // Without the key the launch counts as a first start.
    prefs.edit().remove("firstStart4").commit();
    ActivityController<Jokes> controller = launch();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    ((CheckBox) dialog.findViewById(R.id.CheckBox01)).setChecked(true);
    ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Runs the work the click queued on the main looper before the broadcasts are read.
    shadowOf(Looper.getMainLooper()).idle();

    Intent shortcut = null;
    // If more than one shortcut broadcast was sent, the last one is kept.
    for (Intent sent : shadowOf(app).getBroadcastIntents()) {
      if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(sent.getAction())) {
        shortcut = sent;
      }
    }
    assertNotNull(shortcut);
    Intent target = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
    assertEquals(Jokes.class.getName(), target.getComponent().getClassName());
    assertEquals(app.getString(R.string.app_name_jokes),
        shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));

    // Once the screen was left, the next start shows no welcome.
    controller.pause();
    // The default is true, so false shows that pausing the screen wrote the key.
    assertFalse(prefs.getBoolean("firstStart4", true));
  }

  @Test
  public void menuOpensPreferencesAndFeedbackEmail() throws Exception {
    Jokes jokes = launch().get();
    RoboMenu menu = new RoboMenu(jokes);
    // No real menu is shown: a RoboMenu is filled by the activity's own onCreateOptionsMenu and
    // its items are found by title. The menu titles come from the library's R, the other strings
    // from the app's R.
    jokes.onCreateOptionsMenu(menu);

    ((RoboMenuItem) menu.findMenuItem(app.getString(com.appspot.swisscodemonkeys.R.string.preferences)))
        .click();
    Intent preferences = nextStarted(jokes);
    assertEquals(JokesPreferences.class.getName(), preferences.getComponent().getClassName());
    JokesPreferences screen =
        Robolectric.buildActivity(JokesPreferences.class, preferences).setup().get();
    assertNotNull(screen.findPreference("subject"));
    assertNotNull(screen.findPreference("footer"));

    ((RoboMenuItem) menu.findMenuItem(app.getString(com.appspot.swisscodemonkeys.R.string.send_email)))
        .click();
    // The email intent comes wrapped in a chooser and is read from its EXTRA_INTENT.
    Intent chooser = nextStarted(jokes);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, email.getAction());
    assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)
        .contains(app.getString(R.string.extra_email_line_jokes)));
  }

  @Test
  public void backOnRootShowsRatingDialogWhenDueElseLeaves() throws Exception {
    // Due: the first start was more than three days ago.
    int fourDaysAgo = (int) (System.currentTimeMillis() / 1000) - 4 * 24 * 3600;
    // The value is in seconds, hence the division by 1000; four days is 4 * 24 * 3600 = 345600
    // seconds before now.
    prefs.edit().putInt("feedback_last_shown", fourDaysAgo).commit();
    Jokes rated = launch().get();
    rated.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    // The rating dialog shows, and back leaves the screen open.
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    assertFalse(rated.isFinishing());

    // Once rated, and with no exit interstitial due this soon after the start, back leaves.
    prefs.edit().putBoolean("feedback_complete", true).commit();
    // A second launch within the same test reads the changed preference.
    Jokes left = launch().get();
    left.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(left.isFinishing());
  }
}

package appbrain.internal;

import static com.appspot.swisscodemonkeys.pickup.JokeScreens.find;
import static com.appspot.swisscodemonkeys.pickup.JokeScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.webkit.WebView;

import ads.SCMView;

import cmn.AppBrainPrefs;
import cmn.StreamUtils;

import com.appbrain.AppBrainActivity;
import com.appspot.swisscodemonkeys.jokes.Jokes;
import com.appspot.swisscodemonkeys.pickup.AdLayout;

import java.io.File;
import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
    // Event sends go to the local AdServer started in startServer.
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString("adserver", "http://127.0.0.1").commit();
    AppBrainInitializerTest.initialize(app);
    AppEventTracker tracker = AppEventTracker.getInstance();
    // "as=0" is the click's label, and it must come back as the first event label.
    tracker.trackClick("com.example.game", "offer", "as=0");
    PackageInfo info = new PackageInfo();
    info.packageName = "com.example.game";
    // The package shows up as installed only after the click, which is what the install check
    // looks for.
    shadowOf(app.getPackageManager()).installPackage(info);
    runWakeupJob();
    List<String> labels = eventLabels("com.example.game");
    assertEquals(2, labels.size());
    assertEquals("as=0", labels.get(0));
    // The install event's label starts with "time=".
    assertTrue(labels.get(1), labels.get(1).startsWith("time="));
  }

  /** Starts the app from its launcher (its ad slot shows the SDK's banner), at the stand-in. */
  private static Jokes launchRootScreen() throws Exception {
    // A free port is bound and then released, so "host" points at a port where no server listens.
    int closedPort;
    try (ServerSocket socket = new ServerSocket(0)) {
      closedPort = socket.getLocalPort();
    }
    Application app = RuntimeEnvironment.getApplication();
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString("pserver", "http://127.0.0.1").putString("adserver", "http://127.0.0.1")
        .putString("owserver", "http://127.0.0.1")
        .putString("host", "http://127.0.0.1:" + closedPort)
        .putBoolean("firstStart4", false).putBoolean("feedback_complete", true).commit();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    return Robolectric.buildActivity(Jokes.class, launch).setup().get();
  }

  /** The arguments of each call in the page that begins with the text, as its JavaScript passes. */
  private static List<String[]> calls(String html, String call) {
    List<String[]> calls = new ArrayList<>();
    // Arguments end at the first ")", so an argument holding ")" is cut. Only single-quoted texts
    // and bare digit runs are kept. Example: "appbrain.click('a', 'b', 3)" gives ["a", "b", "3"].
    Matcher m = Pattern.compile(Pattern.quote(call) + "\\(([^)]*)\\)").matcher(html);
    while (m.find()) {
      List<String> args = new ArrayList<>();
      // A "-" or "." is dropped, and "1.5" yields "1" and "5".
      for (Matcher arg = Pattern.compile("'([^']*)'|(\\d+)").matcher(m.group(1)); arg.find();) {
        args.add(arg.group(1) != null ? arg.group(1) : arg.group(2));
      }
      calls.add(args.toArray(new String[0]));
    }
    return calls;
  }

  /** The labels of the app events of the package that reached the server. */
  private List<String> eventLabels(String packageName) throws Exception {
    List<String> labels = new ArrayList<>();
    for (AdServer.Received r : server.received()) {
      if ("ev".equals(r.action)) {
        AppEvent2 event = (AppEvent2) AppEvent2.getParser().parseFrom(r.request);
        if (event.name.equals(packageName)) {
          labels.add(event.label);
        }
      }
    }
    return labels;
  }

  /** Runs what the SDK's wake-up job (AppBrainJobService) runs: the install check and the send. */
  private static void runWakeupJob() throws Exception {
    // A one-element array, since the lambda may only capture effectively final locals.
    final boolean[] done = new boolean[1];
    AppEventTracker.getInstance().whenPrefsReady(() -> done[0] = true);
    waitFor(() -> done[0]);
  }

  /**
   * Drives a loaded page as its JavaScript would: the impression when loaded, which keeps the page
   * open, then a tap on the offer; the click reaches the server, and so does the later install.
   */
  private void tapOfferAndInstall(Activity screen, WebView webView, String html, int offer)
      throws Exception {
    AdJavaScriptInterface page =
        (AdJavaScriptInterface) shadowOf(webView).getJavascriptInterface("appbrain");
    // Argument 0 names the page's offers, which holds each clicked package. Argument 2 is the
    // impression id, sent as "ow_imp:" in an "up" request.
    String[] impression = calls(html, "onload=\"appbrain.impression").get(0);
    page.impression(impression[0], impression[1], impression[2]);
    shadowOf(Looper.getMainLooper()).idle();
    // The impression keeps the page open, so the screen must not be finishing.
    assertFalse(screen.isFinishing());
    waitFor(() -> {
      for (AdServer.Received r : server.received()) {
        if ("up".equals(r.action)
            && new String(r.request, "UTF-8").contains("ow_imp:" + impression[2])) {
          return true;
        }
      }
      return false;
    });

    // Read before the tap, so the tap's own +1 can be checked.
    int clicks = Settings2.getPreferences().getInt("ow_click", 0);
    String[] click = calls(html, "appbrain.click").get(offer);
    assertTrue(impression[0], impression[0].contains(click[0]));
    // Argument 0 is the package, 2 the label, 3 the URL that gets started, and 4 an int.
    page.click(click[0], click[1], click[2], click[3], Integer.parseInt(click[4]));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(clicks + 1, Settings2.getPreferences().getInt("ow_click", 0));
    assertEquals(click[3], shadowOf(screen).getNextStartedActivity().getDataString());
    runWakeupJob();
    // Before the install, the package has exactly one event: the click, with its label.
    assertEquals("[" + click[2] + "]", eventLabels(click[0]).toString());

    PackageInfo info = new PackageInfo();
    info.packageName = click[0];
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    runWakeupJob();
    List<String> labels = eventLabels(click[0]);
    assertEquals(2, labels.size());
    assertTrue(labels.get(1), labels.get(1).startsWith("time="));
  }

  /** On the root screen the house banner opens the offer wall, and a tapped offer is tracked. */
  @Test
  public void offerWallClickFromRootScreenIsTrackedToInstall() throws Exception {
    // The SDK's setting for the share of banners with the server's offers: none, a house banner.
    AppBrainPrefs.getInstance().sharedPrefs.get().edit().putString("nbp", "0").commit();
    Jokes root = launchRootScreen();
    SCMView slot = (SCMView) root.findViewById(AdLayout.scmAdViewId);
    // The slot holds the banner, and the banner holds its ad view. Both must exist before the tap.
    waitFor(() -> slot.getChildCount() == 1
        && ((ViewGroup) slot.getChildAt(0)).getChildCount() == 1);
    ((ViewGroup) slot.getChildAt(0)).getChildAt(0).performClick();
    Intent intent = shadowOf(root).getNextStartedActivity();
    // Robolectric does not start the activity, so the wall is built from the recorded intent.
    Activity wall = Robolectric.buildActivity(AppBrainActivity.class, intent).setup().get();
    WebView webView = find(wall.getWindow().getDecorView(), WebView.class);
    waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);
    // The page is fetched here from the URL the web view was given, since the shadow WebView
    // fetches nothing.
    String html = new String(StreamUtils.readFully(
        new URL(shadowOf(webView).getLastLoadedUrl()).openStream()), "UTF-8");
    tapOfferAndInstall(wall, webView, html, 0);
  }

  /** Back on the root screen shows the HTML interstitial, whose tapped offer is tracked. */
  @Test
  public void htmlInterstitialClickFromRootScreenIsTrackedToInstall() throws Exception {
    Jokes root = launchRootScreen();
    // The app's setting (sent by the ad server) for the pause between interstitials, in seconds.
    root.getSharedPreferences("ab_remote", Context.MODE_PRIVATE).edit()
        .putString("interstitial_pause", "0.001").commit();
    shadowOf(Looper.getMainLooper()).idle();
    root.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    Intent intent = shadowOf(root).getNextStartedActivity();
    Activity screen = Robolectric.buildActivity(AppBrainActivity.class, intent).setup().get();
    WebView webView = find(screen.getWindow().getDecorView(), WebView.class);
    // The interstitial's page is loaded as data with a base URL, not from a URL, so its HTML is
    // read from there.
    waitFor(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
    String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
    // Offer 1 is the page's second click call.
    tapOfferAndInstall(screen, webView, html, 1);
  }
}

/*
 * Exercises the mediation layer end to end against a local AdServer. Its data file lists, per ad
 * id, the networks of the waterfall with their weights and server parameters. Setup resets the
 * process-wide mediation stores, writes that file, points every server preference at the local
 * host and bumps the Prefs version. Each test then shows a banner or preloads an interstitial and
 * polls the server until a "stat" request carries an event for its ad id. fields and results
 * decode those protobuf events by hand so assertions can compare each network's result as text,
 * while Listener records interstitial callbacks in order.
 */
package appbrain.internal.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import appbrain.internal.AdsManager;
import appbrain.internal.Prefs;

import cmn.AppBrainPrefs;
import cmn.AppContext;

import com.appbrain.AdId;
import com.appbrain.AppBrainActivity;
import com.appbrain.AppBrainBanner;
import com.appbrain.InterstitialBuilder;
import com.appbrain.InterstitialListener;
import com.appbrain.mediation.AppBrainInterstitialAdapter;
import com.appbrain.mediation.InterstitialAdapterListener;
import com.google.protobuf.CodedInputStream;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class MediationTest {
  /**
   * A network of the test's waterfall (FACEBOOK, INMOBI): with server parameters "fail" it answers
   * no fill, else it never answers.
   */
  public static class Network implements AppBrainInterstitialAdapter {
    /**
     * Static, so it outlives a single test; start clears it before each one.
     */
    static final List<String> requests = new ArrayList<String>();

    @Override
    public void requestInterstitialAd(Context context, String serverParams,
        InterstitialAdapterListener listener) {
      // getClass() gives the runtime class, so each network extending this one records its own
      // name, as the waterfall test's expected list shows.
      requests.add(getClass().getSimpleName() + " " + serverParams);
      // Any other parameter, such as silent, gets no callback at all, so the waterfall must move
      // on without an answer.
      if ("fail".equals(serverParams)) {
        listener.onLoadFailed(MediationError.NO_FILL);
      }
    }

    @Override
    public boolean showInterstitial() {
      // Returning false reports that nothing was shown; the tests never expect these networks to
      // reach showing.
      return false;
    }

    @Override
    public void onDestroy() {
    }
  }

  private AdServer server;
  private Activity activity;

  @Before
  public void start() throws Exception {
    // The process-wide stores would keep the previous test's application and pending sends.
    for (Class<?> store : new Class<?>[] {MediationEventsService.class, MediationConfigStore.class}) {
      for (java.lang.reflect.Field field : store.getDeclaredFields()) {
        if (field.getType() == store) {
          field.setAccessible(true);
          field.set(null, null);
        }
      }
    }
    File data = File.createTempFile("mediation", ".txt");
    data.deleteOnExit();
    // Each line gives an ad id as TYPE/ID, then network|weight|server parameters; the parameters
    // silent and fail are what Network switches on.
    Files.write(data.toPath(), Arrays.asList(
        "med BANNER/21 APPBRAIN|1|",
        "med INTERSTITIAL/22 APPBRAIN|1|",
        // One network with weight: it goes first; those without go last to first.
        "med INTERSTITIAL/23 MOPUB|1|",
        "med INTERSTITIAL/23 INMOBI|0|silent",
        "med INTERSTITIAL/23 FACEBOOK|0|fail"), StandardCharsets.UTF_8);
    server = new AdServer(data);
    server.start();
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    AdsManager.getInstance().init(activity);
    // Every server preference names the local host, so all requests reach the AdServer started
    // above.
    PreferenceManager.getDefaultSharedPreferences(AppContext.get()).edit()
        .putString("pserver", "127.0.0.1").putString("adserver", "127.0.0.1")
        .putString("owserver", "127.0.0.1").putString("medserver", "127.0.0.1").commit();
    // medadids names the three ad ids written to the data file.
    AppBrainPrefs.getInstance().sharedPrefs.get().edit().putString("medadids", "21 22 23")
        .putString("nbp", "0").putString("medinloti", "200").putString("medinwati", "100")
        .putString("medbarefti", "300").commit();
    // Bumped only after both commits, so the new version comes after the new values.
    Prefs.getInstance().version++;
    Network.requests.clear();
  }

  @After
  public void stop() {
    server.stop();
  }

  /**
   * Runs the main looper until the server has a "stat" request with an event of the ad id KEY
   * ("TYPE/ID"), and returns that event.
   */
  private byte[] waitForStats(String key) throws Exception {
    // Up to 250 rounds, each advancing the main looper's clock by 20 ms and sleeping 20 ms, about
    // 5 s of wall time, before failing.
    for (int i = 0; i < 250; i++) {
      for (AdServer.Received r : server.received()) {
        if ("stat".equals(r.action)) {
          for (byte[] event : fields(r.request, 2)) {
            List<String> results = results(event);
            // Field 2 of a stat request holds the events; an event matches when its first result
            // names the key followed by '#', so BANNER/21 does not match BANNER/210.
            if (!results.isEmpty() && results.get(0).startsWith(key + "#")) {
              return event;
            }
          }
        }
      }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      Thread.sleep(20);
    }
    throw new AssertionError("no stats sent: " + server.received().size() + " requests");
  }

  /** The values of one field of a serialized message (messages and strings as bytes). */
  private static List<byte[]> fields(byte[] message, int number) throws Exception {
    List<byte[]> values = new ArrayList<byte[]>();
    CodedInputStream in = CodedInputStream.newInstance(message);
    for (int tag; (tag = in.readTag()) != 0;) {
      // Wire type 2 is length-delimited and covers both nested messages and strings, kept as raw
      // bytes; any other wire type of the field is read as a varint, and only its low eight bits
      // are kept.
      if (tag >>> 3 == number && (tag & 7) == 2) {
        values.add(in.readByteArray());
      } else if (tag >>> 3 == number) {
        values.add(new byte[] {(byte) in.readInt32()});
      } else {
        in.skipField(tag);
      }
    }
    return values;
  }

  /** An event's results as "NETWORKDATA=RESULT" (MediatedAdResult numbers). */
  private static List<String> results(byte[] event) throws Exception {
    List<String> results = new ArrayList<String>();
    for (byte[] entry : fields(event, 4)) {
      // Field 1 of each entry is the network data string and field 2 its result number, so
      // BANNER/21#0 with result 6 becomes "BANNER/21#0=6"; get(0) throws if either field is
      // missing.
      results.add(new String(fields(entry, 1).get(0), StandardCharsets.UTF_8) + "="
          + fields(entry, 2).get(0)[0]);
    }
    return results;
  }

  /** Shows a banner of the mediated ad id 21 and returns the AppBrain network's banner in it. */
  private AppBrainBanner showMediatedBanner() throws Exception {
    AppBrainBanner banner = new AppBrainBanner(activity, '\0');
    banner.setAdId(AdId.parse("21"));
    activity.setContentView(banner, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    for (int i = 0; i < 250; i++) {
      // Ready when the mediated banner holds exactly one child, the AppBrain network's banner,
      // which in turn holds one child.
      if (banner.getChildCount() == 1 && banner.getChildAt(0) instanceof AppBrainBanner
          && ((AppBrainBanner) banner.getChildAt(0)).getChildCount() == 1) {
        return (AppBrainBanner) banner.getChildAt(0);
      }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      Thread.sleep(20);
    }
    throw new AssertionError("the AppBrain network's banner is not shown");
  }

  /** A mediated banner shows the configured network's banner and reports LOADED and SHOWN. */
  @Test
  public void mediatedBannerLoadsConfiguredNetwork() throws Exception {
    showMediatedBanner();
    byte[] event = waitForStats("BANNER/21");
    // Two results for the same network entry #0, in this order.
    assertEquals("[BANNER/21#0=6, BANNER/21#0=1]", results(event).toString());
    assertEquals("no click time without a click", 0, fields(event, 6).size());
  }

  /** A tap on the network's banner reaches the mediation: its event carries the click time. */
  @Test
  public void tapOnMediatedBannerIsInItsEvent() throws Exception {
    // Clicks the only child of the network's banner, the view it shows.
    showMediatedBanner().getChildAt(0).performClick();
    assertEquals(1, fields(waitForStats("BANNER/21"), 6).size());
  }

  /** A mediated interstitial loads, shows in AppBrainActivity, and reports LOADED and SHOWN at its close. */
  @Test
  public void mediatedInterstitialLoadsShowsAndReports() throws Exception {
    final List<String> heard = new ArrayList<String>();
    InterstitialBuilder builder = InterstitialBuilder.create().setAdId(AdId.parse("22"))
        .setListener(new Listener(heard));
    // preload only loads; the loop waits up to about 5 s for the listener's first callback.
    builder.preload(activity);
    for (int i = 0; i < 250 && heard.isEmpty(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      Thread.sleep(20);
    }
    assertEquals("[ready]", heard.toString());

    // Robolectric only records the started intent, so the test builds AppBrainActivity from it.
    assertTrue(builder.show(activity));
    shadowOf(Looper.getMainLooper()).idle();
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertNotNull("the AppBrain network's interstitial is started", started);
    assertEquals(AppBrainActivity.class.getName(), started.getComponent().getClassName());
    ActivityController<AppBrainActivity> screen =
        Robolectric.buildActivity(AppBrainActivity.class, started).setup();
    shadowOf(Looper.getMainLooper()).idle();
    screen.get().finish();
    // Finishing and then driving pause, stop and destroy closes the interstitial; only after this
    // are the stats and the dismissed callback expected.
    screen.pause().stop().destroy();
    List<String> results = results(waitForStats("INTERSTITIAL/22"));
    assertEquals("[ready, presented, dismissed false]", heard.toString());
    assertEquals("[INTERSTITIAL/22#0=6, INTERSTITIAL/22#0=1]", results.toString());
  }

  /**
   * The waterfall hands on from an absent adapter (MOPUB) to a network that fails (FACEBOOK) and
   * one that times out (INMOBI), then reports no fill with each network's result.
   */
  @Test
  public void waterfallHandsOnAndReportsEachNetwork() throws Exception {
    final List<String> heard = new ArrayList<String>();
    // Nothing is shown; preload alone must run ad id 23's waterfall through to its failure.
    InterstitialBuilder.create().setAdId(AdId.parse("23")).setListener(new Listener(heard))
        .preload(activity);
    List<String> results = results(waitForStats("INTERSTITIAL/23"));
    // Only the two adapters of Network receive requests, FACEBOOK before INMOBI, each with its
    // server parameters from the data file.
    assertEquals("[FacebookAppBrainInterstitialAdapter fail, InMobiAppBrainInterstitialAdapter silent]",
        Network.requests.toString());
    // One result per network in waterfall order, entries #0, #2 and #1, each with its own result
    // number.
    assertEquals("[INTERSTITIAL/23#0=2, INTERSTITIAL/23#2=3, INTERSTITIAL/23#1=5]", results.toString());
    // Idles the main looper before the listener is checked, so a callback posted there has run.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("[failed NO_FILL]", heard.toString());
  }

  /**
   * Records each callback as a short string in the shared list, so a test can check the callbacks'
   * order with a single toString.
   */
  private static final class Listener implements InterstitialListener {
    private final List<String> heard;

    Listener(List<String> heard) {
      this.heard = heard;
    }

    @Override
    public void onAdReady() {
      heard.add("ready");
    }

    @Override
    public void onAdFailed(InterstitialError error) {
      heard.add("failed " + error);
    }

    @Override
    public void onDismissed(boolean clicked) {
      heard.add("dismissed " + clicked);
    }

    @Override
    public void onPresented() {
      heard.add("presented");
    }

    @Override
    public void onClick() {
      heard.add("click");
    }
  }
}

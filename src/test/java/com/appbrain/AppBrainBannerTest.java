/*
 * Starts a local AdServer on its default data, initialises AdsManager, and points the SDK's three
 * server preferences at 127.0.0.1. Each test sets the "nbp" offer share, shows an AppBrainBanner
 * in a bare activity, and checks the banner's texts and the requests the server received.
 * showBanner polls until text appears, and texts collects TextView strings depth-first. fields and
 * field decode protobuf wire bytes, so request fields can be read by number. The click test
 * follows the banner into AppBrainActivity and fetches the offer-wall page over HTTP.
 */
package com.appbrain;

import static com.appspot.swisscodemonkeys.pickup.JokeScreens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import appbrain.internal.AdsManager;

import cmn.AppBrainPrefs;
import cmn.AppContext;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class AppBrainBannerTest {
  /**
   * A new server for each test, stopped in stop().
   */
  private AdServer server;

  @Before
  public void start() throws Exception {
    server = new AdServer(new File(AdServer.DEFAULT_DATA));
    server.start();
    AdsManager.getInstance().init(RuntimeEnvironment.getApplication());
    Context context = AppContext.get();
    // These three keys carry the servers' hosts; the local server answers on them.
    PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putString("pserver", "127.0.0.1").putString("adserver", "127.0.0.1")
        .putString("owserver", "127.0.0.1").commit();
  }

  @After
  public void stop() {
    server.stop();
  }

  /** Sets the share of banners that show the server's offers (SDK setting "nbp"). */
  private static void setOfferShare(String share) {
    // Written to the SDK's own preferences, not to the app's default ones.
    AppBrainPrefs.getInstance().sharedPrefs.get().edit().putString("nbp", share).commit();
  }

  /** Shows a banner in an activity and waits until it holds a banner view with text. */
  static AppBrainBanner showBanner(Activity activity) throws InterruptedException {
    AppBrainBanner banner = new AppBrainBanner(activity, '\0');
    activity.setContentView(banner, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // Up to 250 rounds: each advances the main looper's clock by 20 ms so delayed posts run, then
    // sleeps 20 ms of real time for background work.
    for (int i = 0; i < 250 && texts(banner).isEmpty(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      Thread.sleep(20);
    }
    return banner;
  }

  /**
   * Depth-first in child order, so get(0) is the first TextView in layout order.
   */
  static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    if (view instanceof TextView) {
      texts.add(((TextView) view).getText().toString());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return texts;
  }

  /** The fields of a serialized message: field number, then value (string or number). */
  private static List<Object> fields(byte[] message) throws Exception {
    List<Object> fields = new ArrayList<>();
    CodedInputStream in = CodedInputStream.newInstance(message);
    // readTag returns 0 at the end of the input, which ends the loop.
    for (int tag; (tag = in.readTag()) != 0;) {
      // The low three bits are the wire type; a tag of 48 gives field 6 with wire type 0.
      fields.add(tag >>> 3);
      // Wire type 2 (length-delimited) is read as a ByteString; every other field is read as a
      // varint.
      fields.add((tag & 7) == 2 ? in.readBytes() : (Object) in.readInt64());
    }
    return fields;
  }

  private static Object field(byte[] message, int number) throws Exception {
    List<Object> fields = fields(message);
    // Steps over number/value pairs and returns the first value with that number, or null if the
    // field is absent.
    for (int i = 0; i < fields.size(); i += 2) {
      // number is boxed to an Integer, matching the boxed field numbers in the list.
      if (fields.get(i).equals(number)) {
        return fields.get(i + 1);
      }
    }
    return null;
  }

  /** Without server offers the banner shows a house banner with built-in texts. */
  @Test
  public void showsHouseBanner() throws Exception {
    setOfferShare("0");
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AppBrainBanner banner = showBanner(activity);
    assertEquals(1, banner.getChildCount());
    assertEquals("Free apps", texts(banner).get(0));
    for (AdServer.Received r : server.received()) {
      // With a share of "0", no request may carry the offer-wall action "ow".
      assertTrue("no offers request", !"ow".equals(r.action));
    }
  }

  /** A banner that asks for server offers sends a BANNER request and shows one of its apps. */
  @Test
  public void showsServerOffers() throws Exception {
    setOfferShare("1");
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AppBrainBanner banner = showBanner(activity);
    AdServer.Received request = null;
    // Keeps the last "ow" request the server received.
    for (AdServer.Received r : server.received()) {
      if ("ow".equals(r.action)) {
        request = r;
      }
    }
    assertNotNull("offers request", request);
    // Field 6 of the request holds the source, and 1 is expected here as BANNER.
    assertEquals("source BANNER", 1L, field(request.request, 6));
    List<String> texts = texts(banner);
    // The banner shows one of the two apps in the server's data.
    assertTrue(texts.toString(), texts.contains("Puzzle Time") || texts.contains("Quick Notes"));
  }

  /** A click on a house banner opens the offer wall, which loads the server's page of apps. */
  @Test
  public void clickOpensOfferWall() throws Exception {
    setOfferShare("0");
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AppBrainBanner banner = showBanner(activity);
    // The house banner is the banner's only child.
    banner.getChildAt(0).performClick();
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(AppBrainActivity.class.getName(), intent.getComponent().getClassName());
    // The offer-wall intent must carry the "bo" flag set to true.
    assertTrue(intent.getBooleanExtra("bo", false));

    Activity offerWall = Robolectric.buildActivity(AppBrainActivity.class, intent).setup().get();
    WebView webView = find(offerWall.getWindow().getDecorView(), WebView.class);
    assertNotNull("offer wall web view", webView);
    String url = null;
    // Polls the same way as showBanner until the web view has loaded a URL.
    for (int i = 0; i < 250 && url == null; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      Thread.sleep(20);
      url = shadowOf(webView).getLastLoadedUrl();
    }
    assertNotNull("page loaded", url);
    assertTrue(url, url.startsWith("http://127.0.0.1:8092/offerwall/?data="));

    // Fetches the page straight from the local server, so the HTML it serves can be checked.
    HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
    String html = read(page.getInputStream());
    assertTrue(html, html.contains("appbrain.click('com.example.puzzle'"));
    // The data parameter starts 5 characters after "data=" and is URL-safe Base64; field 9 of that
    // wrapper is the action and field 10 is the nested request.
    byte[] wrapper = Base64.getUrlDecoder().decode(url.substring(url.indexOf("data=") + 5));
    assertEquals("ow", ((ByteString) field(wrapper, 9)).toStringUtf8());
    byte[] request = ((ByteString) field(wrapper, 10)).toByteArray();
    assertEquals("source BANNER", 1L, field(request, 6));
  }

  /**
   * Reads the stream to its end in 4 KB chunks, closes it, and decodes the bytes as UTF-8.
   */
  private static String read(InputStream in) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    for (int n; (n = in.read(buffer)) != -1;) {
      out.write(buffer, 0, n);
    }
    in.close();
    return out.toString("UTF-8");
  }
}

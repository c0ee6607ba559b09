/*
 * Checks that the app's ad slot, when preferences configure it as the promotion strip, shows the
 * listed promoted apps by name and opens a store page when one is tapped. Preferences set the host
 * to a local port with nothing listening, the strip type with a zero frequency cap, and two
 * promoted apps. The test waits until AppPromotionSettings has both apps and launches the root
 * screen. After the slot fills, it inspects the strip's children and the intent started by the
 * first one.
 */
package appbrain.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import ads.SCMView;


import com.appspot.swisscodemonkeys.jokes.Jokes;
import com.appspot.swisscodemonkeys.pickup.AdLayout;
import com.zalnonex.ads.AppPromotionSettings;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PromoStripTest {
  /**
   * The app's ad slot, configured as the "more apps" strip, shows the promoted apps that are not
   * installed, and a click on one opens its store page.
   */
  @Test
  public void stripShowsPromotedAppsAndOpensTheStorePage() throws Exception {
    // Binds a free port and closes the socket at once, so the host URL names a local port with no
    // listener, and connections to it, such as the image URLs below, are refused.
    int closedPort;
    try (ServerSocket socket = new ServerSocket(0)) {
      closedPort = socket.getLocalPort();
    }
    String local = "http://127.0.0.1:" + closedPort;
    Application app = RuntimeEnvironment.getApplication();
    // firstStart4 false and the two JSON settings make the root screen's ad slot the promotion
    // strip; each app entry gives a pkg, a display name and an image URL on that closed port.
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString("host", local)
        .putBoolean("firstStart4", false)
        .putString("scmset", "{\"refresh\": 60}")
        .putString("scmpconf", "{\"type\": \"SCMFeat\", \"freqcap\": \"0\"}")
        .putString("scm_promotions", "{\"apps\": [{\"pkg\": \"scm/foo\", \"name\": \"Foo\","
            + " \"img\": \"" + local + "/foo.png\"}, {\"pkg\": \"at/bar\", \"name\": \"Bar\","
            + " \"img\": \"" + local + "/bar.png\"}]}")
        .commit();
    // The settings are read off the test thread; this polls up to 300 times 10 ms, about 3 s,
    // until both apps are in the parsed config.
    for (int i = 0; i < 300 && AppPromotionSettings.getInstance().config.apps.size() != 2; i++) {
      Thread.sleep(10);
    }

    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Jokes jokes = Robolectric.buildActivity(Jokes.class, launch).setup().get();
    SCMView slot = (SCMView) jokes.findViewById(AdLayout.scmAdViewId);
    // The strip is built asynchronously, so the main looper is idled between sleeps until the slot
    // has a child.
    for (int i = 0; i < 300 && slot.getChildCount() == 0; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }

    ViewGroup strip = (ViewGroup) slot.getChildAt(0);
    // Three children for two apps; this test checks only the first two.
    assertEquals(3, strip.getChildCount());
    ViewGroup first = (ViewGroup) strip.getChildAt(0);
    // In each app's view, child 1 is the TextView with the app's name, in the order the apps were
    // listed.
    assertEquals("Foo", ((TextView) first.getChildAt(1)).getText().toString());
    assertEquals("Bar", ((TextView) ((ViewGroup) strip.getChildAt(1)).getChildAt(1)).getText()
        .toString());
    first.performClick();
    Intent market = shadowOf(jokes).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, market.getAction());
    // The pkg value scm/foo comes out as package com.appspot.swisscodemonkeys.foo, followed by
    // further parameters.
    assertTrue(market.getDataString(),
        market.getDataString().startsWith("market://details?id=com.appspot.swisscodemonkeys.foo&"));
    // The link ends with the percent-encoded pair &utm_campaign=scmfeatv2.
    assertTrue(market.getDataString().endsWith("%26utm_campaign%3Dscmfeatv2"));
  }
}

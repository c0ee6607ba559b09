/*
 * Tests how InterstitialHandler picks an interstitial for each location, from a preference or else
 * a string resource. It also checks when an interstitial may be shown and how its close is passed
 * to the callback. The handler's config lives in static fields that are read once a process, so
 * restartHandler clears them by reflection before each test and whenever a test needs a fresh
 * read. The pause between interstitials comes from interstitial_pause, in seconds, in the
 * ab_remote preferences, and finished counts the callback's calls within a test.
 */
package com.zalnonex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import appbrain.internal.AppBrainInitializer;

import cmn.AppContext;

import com.appbrain.AppBrainActivity;

import com.zalnonex.ads.InterstitialHandler.InterstitialLocation;
import com.zalnonex.ads.InterstitialHandler.InterstitialState;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InterstitialHandlerTest {
  private Activity activity;
  private SharedPreferences prefs;
  /**
   * Counts onFinished calls; it is asserted after each showNow, because the callback runs even
   * when nothing is shown.
   */
  private int finished;
  private final InterstitialCallback onFinished = new InterstitialCallback() {
    @Override
    public void onFinished() {
      finished++;
    }
  };

  @Before
  public void startApp() throws Exception {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    AppContext.init(activity);
    prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    restartHandler();
  }

  /** The handler reads its config once a process, as at the start of the program. */
  private static void restartHandler() throws Exception {
    // Clearing creatorsByLocation makes the next call read the location config again, and
    // adEnabled goes back to true, as in a new process.
    setStatic("creatorsByLocation", null);
    setStatic("adEnabled", true);
  }

  private static void setStatic(String name, Object value) throws Exception {
    // Only static fields are set, hence the null target.
    Field field = InterstitialHandler.class.getDeclaredField(name);
    field.setAccessible(true);
    field.set(null, value);
  }

  private void setPause(String seconds) {
    // The value is stored as a string of seconds; 0.001 lets the pause pass almost at once.
    activity.getSharedPreferences("ab_remote", Context.MODE_PRIVATE).edit()
        .putString("interstitial_pause", seconds).commit();
  }

  @Test
  public void interstitialsComeFromTheLocationConfigAndHandOnTheirClose() {
    // Each location's string names the kind of interstitial, an ad network with its unit or none.
    prefs.edit().putString("interstitial_exit", "admob/unit-1")
        .putString("interstitial_in_app", "none").commit();
    setPause("0.001");

    // EXIT: an AdMob interstitial; the ad network has no fill, so showing it only hands on.
    InterstitialData exit = InterstitialHandler.createInterstitial(activity,
        InterstitialLocation.EXIT);
    assertTrue(exit instanceof AdMobInterstitial);
    // Runs the pending load on the main looper; with no fill it ends in ERROR.
    ShadowLooper.idleMainLooper();
    assertEquals(InterstitialState.ERROR, exit.state);
    // showNow returns false for an interstitial in ERROR, yet calls onFinished once.
    assertFalse(InterstitialHandler.showNow(activity, exit, onFinished));
    assertEquals(1, finished);

    // IN_APP: none, which is ready at once; shown when allowed, its close is handed on.
    InterstitialData inApp = InterstitialHandler.createInterstitial(activity,
        InterstitialLocation.IN_APP);
    assertEquals(InterstitialLocation.IN_APP, inApp.location);
    assertTrue(InterstitialHandler.showNow(activity, inApp, onFinished));
    assertEquals(InterstitialState.SHOWN, inApp.state);
    assertEquals(2, finished);
    // Showing stores the time in last_interstitial, and the pause is measured from it.
    assertTrue(prefs.getLong("last_interstitial", 0) > 0);

    // Within the configured pause after that one, the next is not shown.
    setPause("60");
    InterstitialData next = InterstitialHandler.createInterstitial(activity,
        InterstitialLocation.IN_APP);
    // Just after that show and with a 60 second pause, showNow refuses. The interstitial stays
    // READY, and onFinished still runs, bringing finished to 3.
    assertFalse(InterstitialHandler.showNow(activity, next, onFinished));
    assertEquals(InterstitialState.READY, next.state);
    assertEquals(3, finished);
  }

  @Test
  public void switchingAdsOffHoldsAcrossRestarts() throws Exception {
    setPause("0.001");
    assertTrue(InterstitialHandler.isAdEnabled(activity));
    // setAdEnabled returns true, and the value outlives restartHandler, so it is kept beyond the
    // static field.
    assertTrue(InterstitialHandler.setAdEnabled(activity, false));

    restartHandler();
    assertFalse(InterstitialHandler.isAdEnabled(activity));
    // With ads off no interstitial is made, and showNow given null still calls onFinished.
    assertNull(InterstitialHandler.createInterstitial(activity, InterstitialLocation.IN_APP));
    assertFalse(InterstitialHandler.showNow(activity, null, onFinished));
    assertEquals(1, finished);

    assertTrue(InterstitialHandler.setAdEnabled(activity, true));
    restartHandler();
    assertTrue(InterstitialHandler.isAdEnabled(activity));
  }

  @Test
  public void theDefaultExitConfigShowsTheAdSdkInterstitial() throws Exception {
    // The SDK is initialised first; this test relies on its interstitial reaching READY.
    AppBrainInitializer.initialize(activity.getApplication());
    setPause("0.001");
    // No preference: the location's string resource, appbrain/maybe, applies.
    InterstitialData exit = InterstitialHandler.createInterstitial(activity,
        InterstitialLocation.EXIT);
    assertTrue(exit instanceof AppBrainInterstitial);
    ShadowLooper.idleMainLooper();
    assertEquals(InterstitialState.READY, exit.state);

    // It is shown, and finished stays 0 until the ad screen closes.
    assertTrue(InterstitialHandler.showNow(activity, exit, onFinished));
    ShadowLooper.idleMainLooper();
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(AppBrainActivity.class.getName(), started.getComponent().getClassName());
    assertEquals(0, finished);

    // Closing the ad screen hands the close on.
    ActivityController<AppBrainActivity> screen =
        Robolectric.buildActivity(AppBrainActivity.class, started).setup();
    // A back press and the rest of the lifecycle close the screen; the idle after them lets the
    // close reach the callback.
    screen.get().onBackPressed();
    screen.pause().stop().destroy();
    ShadowLooper.idleMainLooper();
    assertEquals(1, finished);
  }
}

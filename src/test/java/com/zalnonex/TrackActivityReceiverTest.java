/*
 * Exercises TrackActivityReceiver by broadcasting to it the intent a notification carries, then
 * looking at which activity, if any, it started. The cases are a plain view intent, an activity of
 * the app itself that is not exported, and a minimum version above the app's own, which shows a
 * toast and opens the store page instead.
 */
package com.zalnonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import cmn.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrackActivityReceiverTest {
  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    AppContext.init(app);
  }

  /** Sends the notification's broadcast to the receiver named in the manifest. */
  private Intent notify(Intent target, int minVersion) {
    // Sends an explicit broadcast carrying the target under EXTRA_INTENT, a label and min_version.
    // It then idles the main looper so the receiver runs, and returns the next started activity,
    // or null if none was started.
    app.sendBroadcast(new Intent(app, TrackActivityReceiver.class)
        .putExtra(Intent.EXTRA_INTENT, target)
        .putExtra("label", "news")
        .putExtra("min_version", minVersion));
    shadowOf(Looper.getMainLooper()).idle();
    return shadowOf(app).getNextStartedActivity();
  }

  @Test
  public void opensTheTargetWithoutItsUriGrants() {
    // The target asks for read URI permission along with CLEAR_TOP.
    Intent target = new Intent(Intent.ACTION_VIEW, Uri.parse("http://web-host.example/joke/7"))
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_CLEAR_TOP);

    Intent started = notify(target, 0);

    assertEquals(Uri.parse("http://web-host.example/joke/7"), started.getData());
    // The flags are exactly CLEAR_TOP plus NEW_TASK. The grant flag is gone, and NEW_TASK is added
    // because the start comes from a receiver and not from an activity.
    assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
  }

  @Test
  public void refusesTheAppsOwnActivityThatIsNotExported() {
    Intent target = new Intent().setComponent(new ComponentName(app,
        "com.zalnonex.login.SocialLoginActivity"));

    // A null result means no activity was started at all.
    assertNull(notify(target, 0));
  }

  @Test
  public void offersTheUpdateWhenTheAppIsTooOld() {
    // min_version 5 counts as newer than the running app here, so the target is not opened.
    Intent started = notify(new Intent(Intent.ACTION_VIEW, Uri.parse("http://web-host.example/")), 5);

    assertEquals("Please update the app to open this.", ShadowToast.getTextOfLatestToast());
    assertEquals("market", started.getData().getScheme());
    assertTrue(started.getData().toString().endsWith(
        "details?id=" + app.getPackageName() + "&referrer=utm_source%3Dgcm-notification"));
    // Only the store page was started; the target itself was not queued after it.
    assertNull(shadowOf(app).getNextStartedActivity());
  }
}

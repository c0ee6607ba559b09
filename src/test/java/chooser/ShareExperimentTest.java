/*
 * Sets the "share_experiment" preference to "native", taps Share on the details screen, and checks
 * that the app starts an ACTION_CHOOSER that wraps the joke text plus the footer. The test then
 * acts as the system chooser: it fires the IntentSender found among the chooser's extras with a
 * chosen component. It then waits for the analytics hit that this produces. awaitHit reads the
 * hits held by the Tracker inside Analytics.getTracker() through reflection, polling until the hit
 * appears.
 */
package chooser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;

import ads.Analytics;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.pickup.BlurbDetailsActivity;
import com.appspot.swisscodemonkeys.pickup.JokeScreens;
import com.google.android.gms.analytics.Tracker;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The share experiment's "native" arm, from the details screen's Share item: the system chooser
 * shows the joke and reports the picked app to chooser.ShareExperiment$ShareReceiver.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareExperimentTest {

  @Test
  public void nativeShareUsesTheSystemChooserWhosePickIsRecorded() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString("share_experiment", "native").putString("footer", "Sent from Jokes").commit();
    BlurbDetailsActivity details = JokeScreens.openDetails();
    JokeScreens.clickMenuItem(details, R.string.share);

    Intent systemChooser = shadowOf(details).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, systemChooser.getAction());
    // EXTRA_INTENT carries the share intent that the chooser would send to the picked app.
    Intent share = systemChooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("I told my plant a joke. It didn't laugh, but it grew on me.\n\nSent from Jokes",
        share.getStringExtra(Intent.EXTRA_TEXT));

    // The system chooser sends the picked component through the IntentSender that it carries
    // (its extra's name depends on the Android version).
    IntentSender picked = null;
    Bundle extras = systemChooser.getExtras();
    // Scans every extra and keeps the last IntentSender it finds, so the test does not depend on
    // the extra's key.
    for (String key : extras.keySet()) {
      if (extras.get(key) instanceof IntentSender) {
        picked = (IntentSender) extras.get(key);
      }
    }
    // The fill-in intent carries EXTRA_CHOSEN_COMPONENT, which the receiver reports; the package
    // becomes the hit's label below.
    picked.sendIntent(app, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT,
        new ComponentName("com.example.zulu", "com.example.zulu.Send")), null, null);
    // Runs the main-thread work so the broadcast reaches the receiver before polling starts.
    shadowOf(Looper.getMainLooper()).idle();

    Map<String, String> hit = awaitHit("share_click_native");
    // "&ec", "&el" and "&ea" are the hit's category, label and action keys.
    assertEquals("share_experiment", hit.get("&ec"));
    assertEquals("com.example.zulu", hit.get("&el"));
  }

  /** The analytics hit with this action, as the analytics stand-in keeps it. */
  private static Map<String, String> awaitHit(String action) throws Exception {
    // The object returned by getTracker holds a private "tracker" field, opened here through
    // reflection.
    Field trackerField = Analytics.getTracker().getClass().getDeclaredField("tracker");
    trackerField.setAccessible(true);
    // Up to 500 passes of 10 ms, about five seconds in all, before the test gives up.
    for (int i = 0; i < 500; i++) {
      // Read again on every pass, because the field can still be null on early passes.
      Tracker tracker = (Tracker) trackerField.get(Analytics.getTracker());
      if (tracker != null) {
        List<Map<String, String>> hits;
        synchronized (tracker.hits) {
          // Copies the list while holding its lock, so the scan below runs over a snapshot and not
          // the live list.
          hits = new ArrayList<Map<String, String>>(tracker.hits);
        }
        for (Map<String, String> hit : hits) {
          if (action.equals(hit.get("&ea"))) {
            return hit;
          }
        }
      }
      Thread.sleep(10);
    }
    throw new AssertionError("no hit with action " + action);
  }
}

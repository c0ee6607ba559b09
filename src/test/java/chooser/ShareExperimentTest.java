package chooser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Looper;

import ads.Analytics;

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
 * The share experiment's "native" arm: the system chooser, as pickup.fragments.ShareRunnable
 * builds it, reports the picked app to chooser.ShareExperiment$ShareReceiver.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareExperimentTest {

  @Test
  public void theSystemChoosersPickIsRecorded() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent share = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "A joke")
        .setType("text/plain");
    Intent receiverIntent = new Intent(app, ShareExperiment$ShareReceiver.class);
    Intent systemChooser = Intent.createChooser(share, null, PendingIntent.getBroadcast(
        app, 0, receiverIntent, 0).getIntentSender());

    // The system chooser sends the picked component through the IntentSender that it carries
    // (its extra's name depends on the Android version).
    IntentSender picked = null;
    for (String key : systemChooser.getExtras().keySet()) {
      if (systemChooser.getExtras().get(key) instanceof IntentSender) {
        picked = (IntentSender) systemChooser.getExtras().get(key);
      }
    }
    picked.sendIntent(app, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT,
        new ComponentName("com.example.zulu", "com.example.zulu.Send")), null, null);
    shadowOf(Looper.getMainLooper()).idle();

    Map<String, String> hit = awaitHit("share_click_native");
    assertEquals("share_experiment", hit.get("&ec"));
    assertEquals("com.example.zulu", hit.get("&el"));
  }

  /** The analytics hit with this action, as the analytics stand-in keeps it. */
  private static Map<String, String> awaitHit(String action) throws Exception {
    Field trackerField = Analytics.getTracker().getClass().getDeclaredField("tracker");
    trackerField.setAccessible(true);
    for (int i = 0; i < 500; i++) {
      Tracker tracker = (Tracker) trackerField.get(Analytics.getTracker());
      if (tracker != null) {
        List<Map<String, String>> hits;
        synchronized (tracker.hits) {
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

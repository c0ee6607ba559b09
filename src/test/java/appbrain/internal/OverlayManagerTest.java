/*
 * Checks that an overlay stored in preferences shows as an alert over the launched root screen
 * once its page finishes loading, and does not return after being dismissed. The test writes the
 * overlay JSON, launches the app's launcher activity and takes the single alert from
 * AppAlertManager.activeWebViews. Dismissing the fragment must record the overlay id as seen. A
 * later pause and resume must neither create a new web view nor add the fragment again.
 */
package appbrain.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.appspot.swisscodemonkeys.jokes.Jokes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OverlayManagerTest {
  /**
   * Fragment tag under which the alert is added; AppAlertWebViewManagerTest uses it too.
   */
  static final String TAG = "appbrain.internal.AppAlertWebViewManager";

  /**
   * The stored overlay shows as an alert over the root screen when its page has loaded, and not
   * again once closed.
   */
  @Test
  public void overlaySettingShowsItsAlertOnce() {
    Application app = RuntimeEnvironment.getApplication();
    // The overlay's id 7 is the value o_last_id must hold after the close, and its URL is the one
    // the test later reports as finished.
    PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("firstStart4", false)
        .putString("overlay",
            "{\"url\":\"http://127.0.0.1:8092/alert\",\"id\":7,\"override_noads\":true}")
        .commit();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    ActivityController<Jokes> root = Robolectric.buildActivity(Jokes.class, launch).setup();
    Activity activity = root.get();
    shadowOf(Looper.getMainLooper()).idle();
    // Launch alone creates exactly one alert web view; its fragment is only expected after the
    // page finishes.
    assertEquals(1, AppAlertManager.activeWebViews.size());
    AppAlertWebViewManager alert = AppAlertManager.activeWebViews.iterator().next();
    shadowOf(alert.webView).getWebViewClient().onPageFinished(alert.webView,
        "http://127.0.0.1:8092/alert");
    shadowOf(Looper.getMainLooper()).idle();
    DialogFragment shown = (DialogFragment) activity.getFragmentManager().findFragmentByTag(TAG);
    assertNotNull(shown);

    // Closing the alert the way a user would, through the fragment rather than a link in the page.
    shown.dismiss();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(7, PreferenceManager.getDefaultSharedPreferences(activity).getInt("o_last_id", -1));

    // A second resume gives the stored overlay another chance to appear; with o_last_id now 7 it
    // must not.
    root.pause().resume();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, AppAlertManager.activeWebViews.size());
    assertNull(activity.getFragmentManager().findFragmentByTag(TAG));
  }
}

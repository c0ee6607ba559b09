package appbrain.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OverlayManagerTest {
  static final String TAG = "appbrain.internal.AppAlertWebViewManager";

  /** The stored overlay shows as an alert when its page has loaded, and not again once closed. */
  @Test
  public void overlaySettingShowsItsAlertOnce() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("overlay",
        "{\"url\":\"http://127.0.0.1:8092/alert\",\"id\":7,\"override_noads\":true}").apply();

    AppBrainInitializer.initialize(activity);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, AppAlertManager.activeWebViews.size());
    AppAlertWebViewManager alert = AppAlertManager.activeWebViews.iterator().next();
    shadowOf(alert.webView).getWebViewClient().onPageFinished(alert.webView,
        "http://127.0.0.1:8092/alert");
    shadowOf(Looper.getMainLooper()).idle();
    DialogFragment shown = (DialogFragment) activity.getFragmentManager().findFragmentByTag(TAG);
    assertNotNull(shown);

    shown.dismiss();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(7, PreferenceManager.getDefaultSharedPreferences(activity).getInt("o_last_id", -1));

    OverlayManager.showOverlayIfNeeded(activity);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, AppAlertManager.activeWebViews.size());
    assertNull(activity.getFragmentManager().findFragmentByTag(TAG));
  }
}

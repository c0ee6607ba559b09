/*
 * Checks that tapping a link inside an alert's web page starts a view intent for that link and
 * closes the alert. The alert request is posted to the main looper. Idling the looper registers
 * the alert's web view in AppAlertManager.activeWebViews. The test then fires the shadow web view
 * client's callbacks by hand. onPageFinished makes the alert fragment appear.
 * shouldOverrideUrlLoading on a market link must start the activity, remove the fragment, record
 * the alert id and empty the active set.
 */
package appbrain.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppAlertWebViewManagerTest {
  /** A link in the alert's page opens its target, and the alert closes. */
  @Test
  public void linkInAlertOpensTargetAndClosesAsClicked() {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final AppAlertHandler handler = new OverlayAlertHandler("SCMOverlay", activity);
    // The app hands the alert on from a tap, a message of the main looper.
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        OverlayManager.handleOverlayUrl(activity, "http://127.0.0.1:8092/alert", 4, handler);
      }
    });
    // Runs the posted Runnable; until it runs, handleOverlayUrl has not been called and
    // activeWebViews holds no alert for the next line to take.
    shadowOf(Looper.getMainLooper()).idle();
    AppAlertWebViewManager alert = AppAlertManager.activeWebViews.iterator().next();
    WebView webView = alert.webView;
    // Robolectric does not load the page, so the test signals the load itself, and the fragment is
    // only checked after this.
    shadowOf(webView).getWebViewClient().onPageFinished(webView, "http://127.0.0.1:8092/alert");
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(activity.getFragmentManager().findFragmentByTag(OverlayManagerTest.TAG));

    // True means the client handled the URL itself rather than letting the WebView navigate to it.
    assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
        "market://details?id=com.example.promoted"));
    shadowOf(Looper.getMainLooper()).idle();
    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    assertEquals("market://details?id=com.example.promoted", opened.getDataString());
    assertNull(activity.getFragmentManager().findFragmentByTag(OverlayManagerTest.TAG));
    // The handler marks the closed alert's id seen.
    assertEquals(4, PreferenceManager.getDefaultSharedPreferences(activity).getInt("o_last_id", -1));
    // The closed alert's web view must also leave the shared set, which OverlayManagerTest reads
    // as well.
    assertEquals(0, AppAlertManager.activeWebViews.size());
  }
}

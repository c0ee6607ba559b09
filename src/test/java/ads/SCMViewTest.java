/*
 * Robolectric tests check which ad SCMView puts in its slot. The first test configures a named
 * slot through preferences so that the picked provider yields no ad and the view moves on to the
 * next one. The second test launches the app's root activity and checks the banner in its slot.
 * Both tests run the main looper in a polling loop until currentAd is set.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;

import android.app.Application;
import android.content.Intent;

import cmn.AppContext;
import cmn.BaseActivity;

import com.appbrain.AppBrainBanner;
import com.appspot.swisscodemonkeys.jokes.Jokes;
import com.appspot.swisscodemonkeys.pickup.AdLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SCMViewTest {
  @Test
  public void showsTheNextProviderWhenThePickedOneFails() throws Exception {
    Activity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    AppContext.init(activity);
    // The weighted provider always picks the first provider (weight 1): an ad adapter whose own
    // config yields no ad. The slot falls through to the AdMob provider (weight 0). A slot named
    // "fallback" reads the configs of its name.
    PreferenceManager.getDefaultSharedPreferences(activity).edit()
        .putString("scmset_fallback", "{\"refresh\": 60, \"height\": 50}")
        .putString("scmpconf_fallback", "{\"type\": \"Multi\", \"pw\": [1, 0], \"pconf\": ["
            + "{\"type\": \"ad_adapt\", \"clazz\": \"ads.AdmobSCM\","
            + " \"extra\": \"{\\\"type\\\": \\\"unknown\\\"}\"},"
            + "{\"type\": \"mediation\", \"id\": \"unit-1\"}]}")
        .commit();

    // The adName attribute "fallback" makes the view read the two preferences stored above.
    SCMView view = new SCMView(activity,
        Robolectric.buildAttributeSet().addAttribute(scm.R.attr.adName, "fallback").build());
    activity.setContentView(view);
    // Up to 300 rounds of 10 ms, about 3 s, each running the tasks queued on the main thread.
    for (int i = 0; i < 300 && view.currentAd == null; i++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }

    assertTrue(view.currentAd instanceof AdMobManagedView);
    assertEquals(1, view.getChildCount());
    // The managed AdMob view is expected as the slot's only child, in the form of an AdView.
    assertTrue(view.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
    assertEquals(60000L, view.settings.refreshInterval);
  }

  /** The root screen's slot shows the ad SDK's banner that the manifest's meta-data names. */
  @Test
  public void rootScreenSlotShowsTheBannerOfTheManifest() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("firstStart4", false)
        .commit();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity root = Robolectric.buildActivity(Jokes.class, launch).setup().get();
    // The slot is looked up in the root activity by AdLayout.scmAdViewId.
    SCMView view = (SCMView) root.findViewById(AdLayout.scmAdViewId);
    for (int i = 0; i < 300 && view.currentAd == null; i++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }

    assertTrue(view.currentAd instanceof AppBrainAdContent);
    assertEquals(60000L, view.settings.refreshInterval);
    AppBrainBanner banner = (AppBrainBanner) view.getChildAt(0);
    // The banner adds its own child later, so a second polling loop waits for it.
    for (int i = 0; i < 300 && banner.getChildCount() == 0; i++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
    assertEquals(1, banner.getChildCount());
  }
}

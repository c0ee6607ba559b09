package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;

import appbrain.internal.AppBrainInitializer;

import cmn.AppContext;
import cmn.BaseActivity;
import cmn.RunnableRegistry;

import com.appbrain.AppBrainBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SCMViewTest {
  @Test
  public void showsTheNextProviderWhenThePickedOneFails() throws Exception {
    Activity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    AppContext.init(activity);
    // The weighted provider always picks the first provider (weight 1): an ad adapter whose own
    // config yields no ad. The slot falls through to the AdMob provider (weight 0).
    PreferenceManager.getDefaultSharedPreferences(activity).edit()
        .putString("scmset", "{\"refresh\": 60, \"height\": 50}")
        .putString("scmpconf", "{\"type\": \"Multi\", \"pw\": [1, 0], \"pconf\": ["
            + "{\"type\": \"ad_adapt\", \"clazz\": \"ads.AdmobSCM\","
            + " \"extra\": \"{\\\"type\\\": \\\"unknown\\\"}\"},"
            + "{\"type\": \"mediation\", \"id\": \"unit-1\"}]}")
        .commit();
    RunnableRegistry.notifyUpdated();

    SCMView view = new SCMView(activity);
    activity.setContentView(view);
    for (int i = 0; i < 300 && view.currentAd == null; i++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }

    assertTrue(view.currentAd instanceof AdMobManagedView);
    assertEquals(1, view.getChildCount());
    assertTrue(view.getChildAt(0) instanceof com.google.android.gms.ads.g);
    assertEquals(60000L, view.settings.refreshInterval);
  }

  @Test
  public void showsTheAdSdkBannerOfItsConfig() throws Exception {
    Activity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    AppBrainInitializer.initialize(activity.getApplication());
    PreferenceManager.getDefaultSharedPreferences(activity).edit()
        .putString("scmset", "{\"refresh\": 60}")
        .putString("scmpconf", "{\"type\": \"appbrain_banner\", \"id\": \"7\"}")
        .commit();
    RunnableRegistry.notifyUpdated();

    SCMView view = new SCMView(activity);
    activity.setContentView(view);
    for (int i = 0; i < 300 && view.currentAd == null; i++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }

    assertTrue(view.currentAd instanceof AppBrainAdContent);
    AppBrainBanner banner = (AppBrainBanner) view.getChildAt(0);
    for (int i = 0; i < 300 && banner.getChildCount() == 0; i++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
    assertEquals(1, banner.getChildCount());
  }
}

/*
 * Loads the promotion settings from a JSON preference and follows a click on each promoted app to
 * the intent it starts. The preferences are written first and the static field inst is then
 * cleared, so getInstance builds a new instance that reads them. Each click runs a
 * PromoClickHandler directly with source jokes and campaign promo, and the test compares the data
 * string of the VIEW intent it starts.
 */
package com.zalnonex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import cmn.AppContext;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppPromotionSettingsTest {
  @Test
  public void promotedAppsLoadAndTheirClickOpensTheStorePage() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AppContext.init(activity);
    PreferenceManager.getDefaultSharedPreferences(activity).edit()
        .putString("scm_promotions", "{\"select\": \"random\", \"apps\": ["
            + "{\"pkg\": \"at/quiz\", \"name\": \"Quiz\"},"
            + "{\"pkg\": \"puzzles\", \"name\": \"Puzzles\","
            + " \"href\": \"http://example.org/__TARGET__?s=__SRC__&c=__CAMPAIGN__\"},"
            + "{\"pkg\": \"com.swiss_codemonkeys.riddles\", \"name\": \"Riddles\"}]}")
        .putString("apgintrs", "1")
        .commit();
    // Loaded once a process, as at the start of the program.
    Field instance = AppPromotionSettings.class.getDeclaredField("inst");
    instance.setAccessible(true);
    // inst is static, so set is given a null target, and a null value forces the next getInstance
    // to load again.
    instance.set(null, null);

    PromoConfig config = AppPromotionSettings.getInstance().config;
    assertEquals(AppPromotionSettings.SelectionMode.RANDOM, config.selectionMode);
    assertEquals(3, config.apps.size());
    // The short package names are widened to full ones: at/quiz and puzzles become the two
    // packages asserted.
    assertEquals("com.zalnonex.quiz", config.apps.get(0).packageName);
    assertEquals("com.appspot.swisscodemonkeys.puzzles", config.apps.get(1).packageName);

    // With no href, the click opens the store details page, with source, medium and campaign
    // URL-encoded in the referrer.
    assertEquals("market://details?id=com.zalnonex.quiz&referrer=utm_source%3Djokes"
        + "%26utm_medium%3Dscmref%26utm_campaign%3Dpromo", click(activity, config, 0));
    // With an href, the template's __TARGET__, __SRC__ and __CAMPAIGN__ are replaced by the
    // package, jokes and promo.
    assertEquals("http://example.org/com.appspot.swisscodemonkeys.puzzles?s=jokes&c=promo",
        click(activity, config, 1));
    // An app of the same publisher is searched for, with the campaign marked.
    assertEquals("market://search?q=riddles&referrer=utm_source%3Djokes"
        + "%26utm_medium%3Dscmref%26utm_campaign%3Dpromo_i1", click(activity, config, 2));
  }

  /**
   * Builds a target for one app and runs the click handler at once on this thread. It asserts the
   * handler called its done callback, then returns the data of the VIEW intent it started.
   */
  private static String click(Activity activity, PromoConfig config, int index) {
    PromoApp app = config.apps.get(index);
    PromoTarget target = new PromoTarget();
    target.packageName = app.packageName;
    // A one-element array lets the anonymous Runnable set a flag that this method can read after
    // run returns.
    final boolean[] done = new boolean[1];
    new PromoClickHandler(config, activity, app, target, "jokes", "promo", new Runnable() {
      @Override
      public void run() {
        done[0] = true;
      }
    }).run();
    assertTrue(done[0]);
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    return started.getDataString();
  }
}

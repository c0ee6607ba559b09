/*
 * Preloads an interstitial, shows it, and records each listener callback as a string in Events.
 * Between steps the test idles the main looper so that posted callbacks run. It then starts the
 * AppBrainActivity that show() launched and clicks its Close button. It checks the recorded events
 * after each stage, from ready through presented to dismissed.
 */
package com.appbrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import appbrain.internal.AppBrainInitializer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InterstitialBuilderTest {
  /** Writes down the listener's events in order. */
  static final class Events implements InterstitialListener {
    /**
     * Events in call order; each test compares the list's toString().
     */
    final List<String> names = new ArrayList<String>();

    @Override
    public void onAdReady() {
      names.add("ready");
    }

    @Override
    public void onAdFailed(InterstitialError error) {
      // The error is written through its toString().
      names.add("failed " + error);
    }

    @Override
    public void onDismissed(boolean clicked) {
      // Records whether the ad was clicked before it closed; the test expects false because only
      // Close is pressed.
      names.add("dismissed " + clicked);
    }

    @Override
    public void onPresented() {
      names.add("presented");
    }

    @Override
    public void onClick() {
      names.add("click");
    }
  }

  /**
   * Depth-first search that returns the first Button whose text equals this one, or null;
   * contentEquals compares the button's CharSequence text.
   */
  static Button findButton(View view, String text) {
    if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
      return (Button) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        Button found = findButton(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Preloads, shows in AppBrainActivity, and the listener hears each step up to the close. */
  @Test
  public void preloadedInterstitialShowsAndReportsItsEvents() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AppBrainInitializer.initialize(activity);
    Events events = new Events();
    InterstitialBuilder builder = InterstitialBuilder.create().setListener(events);

    builder.preload(activity);
    // Runs the posted work so that onAdReady has been called before the check.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("[ready]", events.names.toString());

    // show returns true once the ad has been preloaded.
    assertTrue(builder.show(activity));
    shadowOf(Looper.getMainLooper()).idle();
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(AppBrainActivity.class.getName(), started.getComponent().getClassName());

    // setup() runs the screen through its start-up lifecycle; the presented event follows it.
    ActivityController<AppBrainActivity> screen =
        Robolectric.buildActivity(AppBrainActivity.class, started).setup();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("[ready, presented]", events.names.toString());

    findButton(screen.get().getWindow().getDecorView(), "Close").performClick();
    assertTrue(screen.get().isFinishing());
    // dismissed is heard only after the screen is paused, stopped and destroyed and the looper has
    // run.
    screen.pause().stop().destroy();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("[ready, presented, dismissed false]", events.names.toString());
  }
}

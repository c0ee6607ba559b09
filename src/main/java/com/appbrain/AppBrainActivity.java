package com.appbrain;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import appbrain.internal.AdHost;
import appbrain.internal.AdViewController;

/**
 * Shows the SDK's screens: the interstitial, the offer wall and the redirect screen. The intent's
 * extras say which one; the screen itself is the presenter that AdViewController picks.
 */
public class AppBrainActivity extends Activity implements AdHost {
  private final AdViewController controller = new AdViewController();
  private boolean visible;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // savedInstanceState is null on the first launch and holds what saveState wrote when the
    // activity is recreated.
    View view = controller.createView(this, savedInstanceState);
    setContentView(view);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // visible is true only between onResume and onPause.
    visible = true;
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    controller.saveState(outState);
  }

  @Override
  public void onBackPressed() {
    // super.onBackPressed is not called, so back does not finish the activity here.
    controller.onBackPressed();
  }

  @Override
  protected void onPause() {
    // On the way down the controller is told before visible is cleared and before the framework's
    // super call.
    controller.onPause();
    visible = false;
    super.onPause();
  }

  @Override
  protected void onStop() {
    controller.onStop();
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    controller.onDestroy();
    super.onDestroy();
  }

  @Override
  public boolean isVisible() {
    return visible;
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  /** A screen relaunched from the recent apps has lost its ad and shows nothing. */
  @Override
  public boolean isDisabled() {
    // The system sets this flag when the activity is relaunched from the recent apps.
    return (getIntent().getFlags() & android.content.Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
        != 0;
  }

  @Override
  public Bundle getArguments() {
    Bundle extras = getIntent().getExtras();
    // An intent without extras yields an empty Bundle, never null.
    return extras == null ? new Bundle() : extras;
  }
}

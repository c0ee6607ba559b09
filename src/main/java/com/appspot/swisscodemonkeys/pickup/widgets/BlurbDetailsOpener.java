package com.appspot.swisscodemonkeys.pickup.widgets;

import android.app.Activity;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.pickup.BlurbDetailsActivity;

/**
 * Blurb selection listener that opens a blurb in its details activity.
 */
public final class BlurbDetailsOpener implements BlurbSelectionListener {
  private final Activity activity;

  public BlurbDetailsOpener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onBlurbSelected(Ratings$Blurb blurb) {
    // The activity passed at construction is used as the launch context.
    BlurbDetailsActivity.start(activity, blurb);
  }
}

package com.appspot.swisscodemonkeys.pickup.widgets;

import android.view.View;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;

/**
 * Implementations describe how a row in the blurb list is rendered.
 */
public interface BlurbRowBinder {

  /**
   * Returns the layout for this row.
   */
  int getLayoutId();

  /**
   * Called to bind the given blurb to the given view. The view is inflated as
   * described by {@link #getLayoutId()}.
   */
  void bindView(Ratings$Blurb blurb, View view);
}

package com.appspot.swisscodemonkeys.pickup.widgets;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;

/**
 * Callback for when a blurb has been selected.
 */
public interface BlurbSelectionListener {

  /**
   * The shown click listeners call this only with non-verified blurbs.
   */
  void onBlurbSelected(Ratings$Blurb blurb);
}

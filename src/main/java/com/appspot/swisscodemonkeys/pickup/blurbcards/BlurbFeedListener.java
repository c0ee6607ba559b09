package com.appspot.swisscodemonkeys.pickup.blurbcards;

import scm.UserReadableException;

/**
 * A listener for the success & failure states when loading blurbs from a {@link BlurbFeed}.
 */
public interface BlurbFeedListener {

  /** Called when the loading of blurbs has started */
  void onLoadStarted();

  /** Called when loading of blurbs has failed in a user readable way */
  void onLoadFailed(UserReadableException e);

  /** Called when a group of additional blurbs has been loaded, but there may be more */
  void onLoadSucceeded();

  /** Called when loading blurbs has failed with a generic error */
  void onLoadError();
}

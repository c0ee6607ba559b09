package com.appspot.swisscodemonkeys.pickup.widgets;

import com.zalnonex.login.LoginStateListener;

/**
 * Login listener that clears the blurb list when the login state changes.
 */
final class LoginRefreshListener implements LoginStateListener {
  final BlurbListWidget widget;

  LoginRefreshListener(BlurbListWidget widget) {
    this.widget = widget;
  }

  @Override
  public final void onLoginStateChanged() {
    // Only clears the list; reloading is left to whoever loads the adapter next.
    widget.blurbAdapter.clearBlurbs();
  }
}

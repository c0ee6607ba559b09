/*
 * Click listener that sets the fragment's resetEmailSent flag, refreshes the fragment's views and
 * then moves focus to the email field.
 */
package com.zalnonex.login;

import android.view.View;

final class LoginButtonClickListener implements View.OnClickListener {
  final PasswordLoginFragment fragment;

  LoginButtonClickListener(PasswordLoginFragment passwordLoginFragment) {
    this.fragment = passwordLoginFragment;
  }

  @Override
  public final void onClick(View view) {
    this.fragment.resetEmailSent = true;
    // This runs after the flag is set, so updateViews sees the new value.
    this.fragment.updateViews();
    this.fragment.emailField.requestFocus();
  }
}

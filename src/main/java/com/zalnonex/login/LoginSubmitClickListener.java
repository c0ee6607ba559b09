/*
 * Click listener that forwards every click to the fragment's submit method, the same call the
 * editor action listener makes.
 */
package com.zalnonex.login;

import android.view.View;

final class LoginSubmitClickListener implements View.OnClickListener {
  final PasswordLoginFragment fragment;

  LoginSubmitClickListener(PasswordLoginFragment passwordLoginFragment) {
    this.fragment = passwordLoginFragment;
  }

  @Override
  public final void onClick(View view) {
    this.fragment.submit();
  }
}

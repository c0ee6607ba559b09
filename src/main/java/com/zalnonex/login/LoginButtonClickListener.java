package com.zalnonex.login;

import android.view.View;

final class LoginButtonClickListener implements View.OnClickListener {
  final PasswordLoginFragment fragment;

  LoginButtonClickListener(PasswordLoginFragment passwordLoginFragment) {
    this.fragment = passwordLoginFragment;
  }

  @Override
  public final void onClick(View view) {
    PasswordLoginFragment.access$2000(this.fragment);
    PasswordLoginFragment.access$2100(this.fragment);
    this.fragment.emailField.requestFocus();
  }
}

/*
 * Clickable text span that, when tapped, calls the fragment it holds to show the reset-password
 * dialog.
 */
package com.zalnonex.login;

import android.text.style.ClickableSpan;
import android.view.View;

final class ClickableLinkSpan extends ClickableSpan {
  final PasswordLoginFragment fragment;

  ClickableLinkSpan(PasswordLoginFragment passwordLoginFragment) {
    super();
    this.fragment = passwordLoginFragment;
  }

  @Override
  public final void onClick(View view2) {
    this.fragment.showResetPasswordDialog();
  }
}

/*
 * Editor action listener that calls the fragment's submit method for editor action id 4 and
 * ignores every other action.
 */
package com.zalnonex.login;

import android.view.KeyEvent;
import android.widget.TextView;

final class PasswordEditorActionListener implements TextView.OnEditorActionListener {
  final PasswordLoginFragment fragment;

  PasswordEditorActionListener(PasswordLoginFragment passwordLoginFragment) {
    this.fragment = passwordLoginFragment;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    // Returning false lets the platform handle other actions in its usual way; returning true
    // marks this one as consumed.
    if (actionId != 4) {
      return false;
    }
    this.fragment.submit();
    return true;
  }
}

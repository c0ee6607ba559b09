/*
 * Dialog button handler that reads the address typed into the reset dialog and asks the fragment
 * to send the reset email.
 */
package com.zalnonex.login;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.appspot.swisscodemonkeys.util.validation.EmailValidator;
import com.appspot.swisscodemonkeys.login.StringIds;

final class ResetPasswordClickListener implements DialogInterface.OnClickListener {

  final EditText emailInput;
  final PasswordLoginFragment fragment;

  ResetPasswordClickListener(PasswordLoginFragment fragment, EditText emailInput) {
    this.fragment = fragment;
    this.emailInput = emailInput;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    String email = emailInput.getText().toString();
    // An address that fails validation shows the invalid_email message and sends nothing.
    if (!EmailValidator.isValidEmailAddress(email)) {
      Toast.makeText(fragment.getActivity(), StringIds.invalid_email, Toast.LENGTH_LONG).show();
      return;
    }
    fragment.sendPasswordResetEmail(email);
  }

}

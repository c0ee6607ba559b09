/*
 * Drives the e-mail/password part of the login screen: onCreateView inflates the layout and hands
 * this fragment to listener objects for the method button, password field, submit button and reset
 * link. updateViews shows or hides widgets from the current options and resetEmailSent. submit
 * validates the e-mail and password, then sends Credentials with a hashed password through
 * sessionClient. sendPasswordResetEmail sends the entered address in a separate request. options
 * must be assigned before updateViews or submit runs.
 */
package com.zalnonex.login;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cmn.LayoutTransitions;

import com.appspot.swisscodemonkeys.util.validation.EmailValidator;
import com.appspot.swisscodemonkeys.login.DrawableIds;
import com.appspot.swisscodemonkeys.resources2.LayoutIds;
import com.appspot.swisscodemonkeys.login.StringIds;
import com.appspot.swisscodemonkeys.resources2.ViewIds;
import com.appspot.swisscodemonkeys.messages.Caption;
import com.appspot.swisscodemonkeys.messages.Credentials;
import com.appspot.swisscodemonkeys.messages.Item;
import com.appspot.swisscodemonkeys.messages.Label;
import com.google.protobuf.GeneratedMessageLite;

public class PasswordLoginFragment extends BaseLoginFragment {
  private static final String TAG = "PasswordLoginFragment";

  /**
   * Read by updateViews and submit; with no value assigned, both fail on a null dereference.
   */
  LoginOptions options;

  ProviderButton methodButton;
  EditText emailField, passwordField;
  Button submitButton;
  View controlsView;
  ViewGroup wrapperView;

  TextView resetPasswordView;
  /**
   * Starts false, so the controls stay hidden and the method button shows; updateViews swaps the
   * two once this is true.
   */
  boolean resetEmailSent = false;

  @SuppressWarnings("deprecation")
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(LayoutIds.fragment_passwordlogin, container, false);

    wrapperView = (ViewGroup) v.findViewById(ViewIds.wrapper);
    LayoutTransitions.getInstance().apply(wrapperView);

    controlsView = v.findViewById(ViewIds.controls);
    methodButton =
        new ProviderButton(getActivity(), (TextView) v.findViewById(ViewIds.login_password),
            getActivity().getString(StringIds.method_email_password), DrawableIds.email_pwd);
    methodButton.button.setOnClickListener(new LoginButtonClickListener(this));
    emailField = (EditText) v.findViewById(ViewIds.email);
    passwordField = (EditText) v.findViewById(ViewIds.password);
    passwordField.setOnEditorActionListener(new PasswordEditorActionListener(this));
    submitButton = (Button) v.findViewById(ViewIds.submit);
    submitButton.setOnClickListener(new LoginSubmitClickListener(this));
    resetPasswordView = (TextView) v.findViewById(ViewIds.reset_password);
    Spannable span =  Spannable.Factory.getInstance().newSpannable(getActivity().getString(StringIds.forgot_password));
    // The span runs from 0 to the full length, so a tap anywhere on the forgot-password text
    // reaches ClickableLinkSpan.
    span.setSpan(new ClickableLinkSpan(this), 0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);            
    resetPasswordView.setText(span);
    // Without LinkMovementMethod the TextView does not pass taps to clickable spans, and the link
    // would not respond.
    resetPasswordView.setMovementMethod(LinkMovementMethod.getInstance());
    return v;
  }

  void sendPasswordResetEmail(String email) {
    // The address travels in the Label's name field; the reply is parsed as a Caption.
    Label request = (Label) Label.newBuilder().setName(email).build();
    sessionClient.call(request, "InitPasswordResetRequest", Caption.getDefaultInstance(),
        new ResetPasswordCallback(this, getActivity()));
  }

  void updateViews() {
    // "p" is the provider code of the e-mail/password login.
    boolean showWrapper = options.allowAll || options.providers.contains("p");
    wrapperView.setVisibility(showWrapper ? View.VISIBLE : View.GONE);
    submitButton.setText(options.mode == BaseLoginActivity.Mode.LOGIN ? StringIds.submit_login
        : StringIds.submit_signup);
    // INVISIBLE rather than GONE keeps the link's space in signup mode, so the layout does not
    // shift between modes.
    resetPasswordView.setVisibility(options.mode == BaseLoginActivity.Mode.LOGIN ? View.VISIBLE : View.INVISIBLE);
    controlsView.setVisibility(resetEmailSent ? View.VISIBLE : View.GONE);
    methodButton.applyMode(options);
    methodButton.button.setVisibility(resetEmailSent ? View.GONE : View.VISIBLE);
  }

  void submit() {
    // BOTH is rejected before any validation, so the caller must set LOGIN or SIGNUP first.
    if (options.mode == BaseLoginActivity.Mode.BOTH) {
      throw new IllegalStateException("Unsupported mode: " + options.mode);
    }
    String email = emailField.getText().toString();
    if (email.isEmpty()) {
      Toast.makeText(getActivity(), "Please enter your e-mail address", Toast.LENGTH_LONG).show();
      return;
    }
    if (!EmailValidator.isValidEmailAddress(email)) {
      Toast.makeText(getActivity(), "Please enter a valid e-mail address", Toast.LENGTH_LONG).show();
      return;
    }
    String password = passwordField.getText().toString();
    // A whitespace-only password counts as empty. Later steps use the trimmed text, so "  abc  "
    // becomes "abc".
    if (password.trim().isEmpty()) {
      Toast.makeText(getActivity(), "Please enter password", Toast.LENGTH_LONG).show();
      return;
    }
    password = password.trim();
    if (options.mode == BaseLoginActivity.Mode.SIGNUP) {
      // Only signup enforces the minimum. A trimmed "abc" has length 3 and is rejected there, but
      // login accepts any non-empty password.
      if (password.length() < 6) {
        Toast.makeText(getActivity(), "Please choose a longer password (at least 6 characters)", Toast.LENGTH_LONG).show();
        return;
      }
    }
    BaseLoginActivity.Mode mode = options.mode;
    // The request carries the PasswordHasher result over the e-mail and trimmed password, never
    // the typed text itself.
    String passwordHash = PasswordHasher.hashPassword(email, password);
    GeneratedMessageLite request;
    if (mode == BaseLoginActivity.Mode.SIGNUP) {
      request = Credentials.newBuilder().setEmail(email).setPassword(passwordHash).build();
    } else {
      if (mode != BaseLoginActivity.Mode.LOGIN) {
        throw new IllegalArgumentException("Unknown password-action: " + mode);
      }
      request = Credentials.newBuilder().setEmail(email).setPassword(passwordHash).build();
    }
    // Both branches above build the same Credentials, so only this remote method name differs
    // between signup and login.
    String method = options.mode == BaseLoginActivity.Mode.SIGNUP ? "CreatePasswordRequest" : "VerifyPasswordRequest";
    sessionClient.call(request, method, Item.getDefaultInstance(), new PasswordLoginCallback(this, getActivity()));
  }

  void showResetPasswordDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle("Reset password");
    EditText emailInput = new EditText(getActivity());
    emailInput.setHint("Enter your e-mail address");
    builder.setView(emailInput);
    // The listener receives the dialog's input field, so it reads the address when Send is
    // pressed, not when the dialog is built.
    builder.setPositiveButton("Send", new ResetPasswordClickListener(this, emailInput));
    builder.setNegativeButton("Cancel", new CancelDialogListener(this));
    builder.show();
  }
}

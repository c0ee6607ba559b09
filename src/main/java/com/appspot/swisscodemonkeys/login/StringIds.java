/*
 * Gives the login code one class of int constants for its texts, so that it needs no reference to
 * resources2. It has no behaviour of its own.
 */
package com.appspot.swisscodemonkeys.login;

/**
 * The string ids of the login screens: the same resources as in
 * {@link com.appspot.swisscodemonkeys.resources2.StringIds}.
 */
public final class StringIds {
  /**
   * Private, so this holder of constants cannot be instantiated from outside.
   */
  private StringIds() {
  }

  /**
   * Each field mirrors the same-named field, so a new text for the login screens has to be added
   * in both classes.
   */
  public static final int forgot_password = com.appspot.swisscodemonkeys.resources2.StringIds.forgot_password;
  public static final int invalid_email = com.appspot.swisscodemonkeys.resources2.StringIds.invalid_email;
  public static final int login_or_signup_with = com.appspot.swisscodemonkeys.resources2.StringIds.login_or_signup_with;
  public static final int login_scheme = com.appspot.swisscodemonkeys.resources2.StringIds.login_scheme;
  public static final int login_welcome = com.appspot.swisscodemonkeys.resources2.StringIds.login_welcome;
  public static final int login_with = com.appspot.swisscodemonkeys.resources2.StringIds.login_with;
  public static final int method_email_password = com.appspot.swisscodemonkeys.resources2.StringIds.method_email_password;
  public static final int retriable_login_error = com.appspot.swisscodemonkeys.resources2.StringIds.retriable_login_error;
  public static final int signup_with = com.appspot.swisscodemonkeys.resources2.StringIds.signup_with;
  public static final int submit_login = com.appspot.swisscodemonkeys.resources2.StringIds.submit_login;
  public static final int submit_signup = com.appspot.swisscodemonkeys.resources2.StringIds.submit_signup;
}

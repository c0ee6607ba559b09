package com.facebook.login;

import com.facebook.AccessToken;

/** Stand-in for Facebook's SDK: the result of a successful login (a: its access token). */
public final class LoginResult {
  public final AccessToken a;

  public LoginResult(AccessToken token) {
    a = token;
  }
}

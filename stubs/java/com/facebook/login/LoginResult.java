package com.facebook.login;

import com.facebook.AccessToken;

/** Stand-in for Facebook's SDK: the result of a successful login. */
public final class LoginResult {
  private final AccessToken accessToken;

  public LoginResult(AccessToken token) {
    accessToken = token;
  }

  public AccessToken getAccessToken() {
    return accessToken;
  }
}

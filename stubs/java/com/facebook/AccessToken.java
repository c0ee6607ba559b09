package com.facebook;

/** Stand-in for Facebook's SDK: an access token (d: the token text) and the current one. */
public final class AccessToken {
  private static AccessToken current;

  public final String d;

  public AccessToken(String token) {
    d = token;
  }

  /** Sets the current access token; null logs out. */
  public static void a(AccessToken token) {
    current = token;
  }
}

package com.facebook;

/** Stand-in for Facebook's SDK: an access token and the current one. */
public final class AccessToken {
  private static AccessToken current;

  private final String token;

  public AccessToken(String token) {
    this.token = token;
  }

  public String getToken() {
    return token;
  }

  /** Sets the current access token; null logs out. */
  public static void setCurrentAccessToken(AccessToken token) {
    // Only a static field here; the SDK also stores the token and notifies listeners.
    current = token;
  }
}

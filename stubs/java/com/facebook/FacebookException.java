package com.facebook;

/** Stand-in for Facebook's SDK: the error of a Facebook call. */
public class FacebookException extends RuntimeException {
  public FacebookException(String message) {
    super(message);
  }
}

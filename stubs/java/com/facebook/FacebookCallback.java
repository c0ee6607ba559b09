package com.facebook;

/**
 * Stand-in for Facebook's SDK, which can't be had here: the callback of a Facebook login, with
 * only the members the app calls.
 */
public interface FacebookCallback {
  void onSuccess(Object result);

  void onCancel();

  void onError(FacebookException error);
}

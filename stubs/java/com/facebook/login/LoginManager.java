package com.facebook.login;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

/**
 * Stand-in for Facebook's SDK, which can't be had here: a Facebook sign-in service is not
 * rebuilt, so every login reports that the user cancelled it.
 */
public final class LoginManager {
  private static final LoginManager INSTANCE = new LoginManager();

  private FacebookCallback callback;

  public static LoginManager getInstance() {
    return INSTANCE;
  }

  public void registerCallback(CallbackManager callbackManager, FacebookCallback callback) {
    // The callback manager is ignored here; the SDK registers the callback with it.
    this.callback = callback;
  }

  /** Starts a login; the stand-in tells the registered callback on the main thread that it was cancelled. */
  public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
    final FacebookCallback target = callback;
    if (target == null) {
      return;
    }
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        target.onCancel();
      }
    });
  }

  /** Part of logging out: forgets whether the user was logged in. */
  public void setExpressLoginStatus(boolean loggedIn) {
  }
}

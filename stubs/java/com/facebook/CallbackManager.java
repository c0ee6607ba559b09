package com.facebook;

import android.content.Intent;

/**
 * Stand-in for Facebook's SDK: hands activity results to the login. The stand-in login never
 * starts an activity, so there is nothing to hand on.
 */
public interface CallbackManager {
  boolean onActivityResult(int requestCode, int resultCode, Intent data);

  /** Makes callback managers. */
  class Factory {
    public static CallbackManager create() {
      return new CallbackManager() {
        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
          // Handles nothing, unlike the SDK's.
          return false;
        }
      };
    }
  }
}

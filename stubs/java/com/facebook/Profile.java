package com.facebook;

/** Stand-in for Facebook's SDK: the current user's profile. */
public final class Profile {
  private static Profile current;

  /** Sets the current profile; null clears it. */
  public static void setCurrentProfile(Profile profile) {
    // Only a static field here; the SDK also caches the profile.
    current = profile;
  }
}

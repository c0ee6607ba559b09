package com.appbrain;

import android.location.Location;

import java.util.Collection;
import java.util.Date;

/**
 * What the app knows about its user; sent with the device info.
 */
public final class AppBrainUserData {
  /**
   * UNKNOWN is a value of its own, apart from a null gender field.
   */
  public enum Gender {
    UNKNOWN, MALE, FEMALE
  }

  public Location location;
  public Date birthDate;
  public Gender gender;
  public Collection<String> interests;
}

package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.ai;
import com.google.protobuf.aj;

/**
 * Wire values for gender; forNumber returns null for numbers other than 0 and 1.
 */
public enum Ratings$UserProfile$Gender implements ai
{
  MALE(0),
  FEMALE(1),
  ;

  public static Ratings$UserProfile$Gender forNumber(int value) {
    switch (value) {
      case 0: return MALE;
      case 1: return FEMALE;
      default: return null;
    }
  }


  private static final aj internalValueMap =
      new GenderValueMap();
  private final int value;

  private Ratings$UserProfile$Gender(int value) {
    this.value = value;
  }
}

/*
 * Lists the two gender values with wire numbers 0 and 1. forNumber returns null for any other
 * number, and getNumber gives back the number passed to each constant's constructor.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

public enum Ratings$UserProfile$Gender implements EnumLite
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


  private static final EnumLiteMap internalValueMap =
      new GenderValueMap();
  private final int value;

  public int getNumber() {
      return value;
  }

  private Ratings$UserProfile$Gender(int value) {
    this.value = value;
  }
}

/*
 * Lists the store item kinds with their wire numbers 0 to 3. forNumber maps a wire number back to
 * a constant and returns null for any other number, which the store item parser uses to divert
 * unknown values.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

public enum Ratings$StoreItem$ItemType implements EnumLite {
  UNKNOWN(0),
  BADGE(1),
  BADGE_SLOT(2),
  UNOWNABLE(3),
  ;

  public static Ratings$StoreItem$ItemType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return BADGE;
      case 2: return BADGE_SLOT;
      case 3: return UNOWNABLE;
      default: return null;
    }
  }


  private static final EnumLiteMap internalValueMap =
      new StoreItemTypeValueMap();
  private final int value;

  public int getNumber() {
      return value;
  }

  private Ratings$StoreItem$ItemType(int value) {
    this.value = value;
  }
}

/*
 * Enum of six ad results numbered 1 to 6, used for field 2 of MediatedAdResponse. Parsing calls
 * forNumber to decide whether a value read goes into the field or is kept as an unknown varint.
 */
package com.zalnonex.mediation.proto;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

public enum MediationSdkProto$MediatedAdResult implements EnumLite {
  SHOWN(1),
  ADAPTER_NOT_FOUND(2),
  NO_FILL(3),
  ERROR(4),
  TIMEOUT(5),
  LOADED(6);

  private static final EnumLiteMap resultVerifier;
  /**
   * Package-private so that MediatedAdResponseBuilder.setResult can read it directly.
   */
  final int number;

  static {
    resultVerifier = new AdNetworkVerifier2();
  }

  MediationSdkProto$MediatedAdResult(int n2) {
    this.number = n2;
  }

  @Override
  public final int getNumber() {
    return number;
  }

  /**
   * Any number outside 1 to 6, including 0 and negative numbers, yields null.
   */
  public static MediationSdkProto$MediatedAdResult forNumber(int n) {
    switch (n) {
      case 6: {
        return LOADED;
      }
      case 5: {
        return TIMEOUT;
      }
      case 4: {
        return ERROR;
      }
      case 3: {
        return NO_FILL;
      }
      case 2: {
        return ADAPTER_NOT_FOUND;
      }
      case 1: {
        return SHOWN;
      }
    }
    return null;
  }
}

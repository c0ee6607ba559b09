/*
 * Enum of six ad networks with wire numbers 1 to 6 that implements the protobuf EnumLite contract.
 * forNumber maps a wire number back to a constant, and AdNetworkVerifier delegates to it.
 */
package com.zalnonex.mediation.proto;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

public enum MediationSdkProto$AdNetwork implements EnumLite {
  APPBRAIN(1),
  ADMOB(2),
  FACEBOOK(3),
  CHARTBOOST(4),
  INMOBI(5),
  MOPUB(6);
  
  private static final EnumLiteMap enumVerifier;
  private final int number;

  static {
    enumVerifier = new AdNetworkVerifier();
  }

  private MediationSdkProto$AdNetwork(int n) {
    this.number = n;
  }

  @Override
  public final int getNumber() {
    return number;
  }

  /**
   * Returns null for 0 and for any number outside 1 to 6, so callers must check for null.
   */
  public static MediationSdkProto$AdNetwork forNumber(int n) {
    switch (n) {
      case 6: {
        return MOPUB;
      }
      case 5: {
        return INMOBI;
      }
      case 4: {
        return CHARTBOOST;
      }
      case 3: {
        return FACEBOOK;
      }
      case 2: {
        return ADMOB;
      }
      case 1: {
        return APPBRAIN;
      }
      case 0: 

      default: {
        return null;
      }
    }
  }
}

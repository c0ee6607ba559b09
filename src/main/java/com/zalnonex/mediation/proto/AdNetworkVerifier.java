/*
 * Protobuf enum lookup map for AdNetwork that delegates to forNumber, so unknown numbers map to
 * null.
 */
package com.zalnonex.mediation.proto;

import com.google.protobuf.Internal.EnumLiteMap;

final class AdNetworkVerifier implements EnumLiteMap {
  AdNetworkVerifier() {
  }

  @Override
  public final MediationSdkProto$AdNetwork findValueByNumber(int n) {
    return MediationSdkProto$AdNetwork.forNumber(n);
  }
}

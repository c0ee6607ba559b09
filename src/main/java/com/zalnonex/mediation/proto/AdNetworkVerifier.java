package com.zalnonex.mediation.proto;

import com.google.protobuf.aj;

final class AdNetworkVerifier implements aj {
  AdNetworkVerifier() {
  }

  @Override
  public final boolean a(int n) {
    return MediationSdkProto$AdNetwork.forNumber(n) != null;
  }
}

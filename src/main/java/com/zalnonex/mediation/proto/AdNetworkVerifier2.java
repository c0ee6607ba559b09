package com.zalnonex.mediation.proto;

import com.google.protobuf.aj;

/**
 * Accepts only numbers that map to a known network.
 */
final class AdNetworkVerifier2 implements aj {
    AdNetworkVerifier2() {
    }

    public final boolean a(int i) {
        return MediationSdkProto$AdNetwork.forNumber(i) != null;
    }
}

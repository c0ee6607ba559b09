/*
 * Maps wire numbers to MediationSdkProto$AdNetwork values, returning whatever forNumber returns.
 */
package com.zalnonex.mediation.proto;

import com.google.protobuf.Internal.EnumLiteMap;

final class AdNetworkVerifier2 implements EnumLiteMap {
    AdNetworkVerifier2() {
    }

    public final MediationSdkProto$AdNetwork findValueByNumber(int i) {
        return MediationSdkProto$AdNetwork.forNumber(i);
    }
}

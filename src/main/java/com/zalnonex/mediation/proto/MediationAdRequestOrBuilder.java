package com.zalnonex.mediation.proto;

import com.google.protobuf.au;

public interface MediationAdRequestOrBuilder
    extends au {
}

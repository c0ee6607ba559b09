package com.zalnonex.mediation.proto;

import com.google.protobuf.au;

public interface MediatedAdResponseOrBuilder
    extends au {
}

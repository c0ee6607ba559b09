package com.zalnonex.mediation.proto;

import com.google.protobuf.y;

/**
 * Builder that copies on write from the default AdBatch.
 */
public final class AdBatchBuilder extends y implements AdBatchOrBuilder {
    private AdBatchBuilder() {
        super(AdBatch.defaultInstance);
    }

    AdBatchBuilder(byte b) {
        this();
    }
}

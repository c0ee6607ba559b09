/*
 * Builder for AdBatch that edits a private copy of AdBatch's default instance.
 */
package com.zalnonex.mediation.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class AdBatchBuilder extends GeneratedMessageLite.Builder implements AdBatchOrBuilder {
    private AdBatchBuilder() {
        super(AdBatch.defaultInstance);
    }

    AdBatchBuilder(byte b) {
        this();
    }
}

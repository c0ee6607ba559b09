package com.zalnonex.mediation.proto;

import com.google.protobuf.au;

/**
 * Shared type for the batch and its builder.
 */
public interface AdBatchOrBuilder extends au {
}

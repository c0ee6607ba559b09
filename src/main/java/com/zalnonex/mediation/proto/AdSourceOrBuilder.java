package com.zalnonex.mediation.proto;

import com.google.protobuf.au;

/**
 * Shared type for the source message and its builder.
 */
public interface AdSourceOrBuilder extends au {
}

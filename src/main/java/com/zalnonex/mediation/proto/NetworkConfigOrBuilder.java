package com.zalnonex.mediation.proto;

import com.google.protobuf.au;

/**
 * Shared type for the message and its builder.
 */
public interface NetworkConfigOrBuilder extends au {
}

/*
 * Marker interface shared by AdBatch and AdBatchBuilder.
 */
package com.zalnonex.mediation.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AdBatchOrBuilder extends MessageLiteOrBuilder {
}

/*
 * Marker interface shared by NetworkConfig and NetworkConfigBuilder.
 */
package com.zalnonex.mediation.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface NetworkConfigOrBuilder extends MessageLiteOrBuilder {
}

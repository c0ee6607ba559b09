/*
 * Builder for NetworkConfig that edits a private copy of NetworkConfig's default instance.
 */
package com.zalnonex.mediation.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class NetworkConfigBuilder extends GeneratedMessageLite.Builder implements NetworkConfigOrBuilder {
    private NetworkConfigBuilder() {
        super(NetworkConfig.defaultInstance);
    }

    NetworkConfigBuilder(byte b) {
        this();
    }
}

/*
 * Marker type shared by MediationAdRequest and its builder; it adds no members.
 */
package com.zalnonex.mediation.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MediationAdRequestOrBuilder
    extends MessageLiteOrBuilder {
}

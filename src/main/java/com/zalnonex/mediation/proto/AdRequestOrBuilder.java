/*
 * Marker interface shared by AdRequest and AdRequestBuilder.
 */
package com.zalnonex.mediation.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AdRequestOrBuilder extends MessageLiteOrBuilder {
}

/*
 * Marker interface shared by AdSource and AdSourceBuilder.
 */
package com.zalnonex.mediation.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AdSourceOrBuilder extends MessageLiteOrBuilder {
}

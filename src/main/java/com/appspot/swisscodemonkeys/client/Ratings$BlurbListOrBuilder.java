package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by Ratings$BlurbList and its builder; adds nothing to MessageLiteOrBuilder.
 */
public interface Ratings$BlurbListOrBuilder extends MessageLiteOrBuilder {
}

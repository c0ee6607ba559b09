/*
 * Implemented by Ratings$BlurbDetails; adds nothing to MessageLiteOrBuilder.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

public interface Ratings$BlurbDetailsOrBuilder extends MessageLiteOrBuilder {
}

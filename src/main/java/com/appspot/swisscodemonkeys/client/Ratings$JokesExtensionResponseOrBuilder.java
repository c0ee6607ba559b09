/*
 * Marker type shared by the response message and its builder.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

public interface Ratings$JokesExtensionResponseOrBuilder
  extends MessageLiteOrBuilder
{
}

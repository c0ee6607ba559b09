/*
 * Marker type shared by the request message and its builder.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

public interface Ratings$JokesExtensionRequestOrBuilder
  extends MessageLiteOrBuilder
{
}

/*
 * Marker type shared by the store item message and its builder.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

public interface Ratings$StoreItemOrBuilder
  extends MessageLiteOrBuilder
{
}

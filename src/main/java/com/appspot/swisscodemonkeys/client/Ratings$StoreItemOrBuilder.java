package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.au;

/**
 * Read view shared by StoreItem and its builder.
 */
public interface Ratings$StoreItemOrBuilder
  extends au
{
}

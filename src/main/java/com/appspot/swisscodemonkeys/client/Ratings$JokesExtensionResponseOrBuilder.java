package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.au;

public interface Ratings$JokesExtensionResponseOrBuilder
  extends au
{
}

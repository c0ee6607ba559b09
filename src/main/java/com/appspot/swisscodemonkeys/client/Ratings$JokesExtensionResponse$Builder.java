package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.y;

/**
 * Builder with no setters of its own; only the base-class operations apply.
 */
public final class Ratings$JokesExtensionResponse$Builder
  extends y
  implements Ratings$JokesExtensionResponseOrBuilder
{
  private Ratings$JokesExtensionResponse$Builder() {
    super(Ratings$JokesExtensionResponse.defaultInstance);
  }

  Ratings$JokesExtensionResponse$Builder(byte unused) {
    this();
  }
}

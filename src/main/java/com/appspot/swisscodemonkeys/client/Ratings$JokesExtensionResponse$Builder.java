/*
 * Builder for the response message, seeded with its frozen default instance; it declares no
 * setters of its own.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite.Builder;

public final class Ratings$JokesExtensionResponse$Builder
  extends Builder
  implements Ratings$JokesExtensionResponseOrBuilder
{
  private Ratings$JokesExtensionResponse$Builder() {
    super(Ratings$JokesExtensionResponse.defaultInstance);
  }

  Ratings$JokesExtensionResponse$Builder(byte unused) {
    this();
  }
}

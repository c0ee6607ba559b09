/*
 * Builds request messages from the shared default instance. Each setter first copies the held
 * message on write, then fills one string field and its presence bit through the message's static
 * setters.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite.Builder;

public final class Ratings$JokesExtensionRequest$Builder
  extends Builder
  implements Ratings$JokesExtensionRequestOrBuilder
{
  private Ratings$JokesExtensionRequest$Builder() { super(Ratings$JokesExtensionRequest.defaultInstance); }

  Ratings$JokesExtensionRequest$Builder(byte unused) {
    this();
  }

  // "a" is the message instance held by the builder.
  public final Ratings$JokesExtensionRequest$Builder setFirstString(String value) {
    // Must run before the static setter, because the held message may be the immutable default or
    // one that a build has already returned.
    copyOnWrite();
    Ratings$JokesExtensionRequest.setFirstString((Ratings$JokesExtensionRequest) instance, value);
    return this;
  }

  public final Ratings$JokesExtensionRequest$Builder setSecondString(String value) {
    copyOnWrite();
    Ratings$JokesExtensionRequest.setSecondString((Ratings$JokesExtensionRequest) instance, value);
    return this;
  }

  public final Ratings$JokesExtensionRequest$Builder setThirdString(String value) {
    copyOnWrite();
    Ratings$JokesExtensionRequest.setThirdString((Ratings$JokesExtensionRequest) instance, value);
    return this;
  }
}

package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite.Builder;

/**
 * Builder for Ratings$Blurb; each new builder starts from the shared
 * Ratings$Blurb.DEFAULT_INSTANCE.
 */
public final class Ratings$Blurb$Builder extends Builder
    implements Ratings$BlurbOrBuilder {
  // Construct using Ratings$Blurb.newBuilder()
  private Ratings$Blurb$Builder() {
    // Reads DEFAULT_INSTANCE, so Ratings$Blurb's static initializer must have run first.
    super(Ratings$Blurb.DEFAULT_INSTANCE);
  }

  // Lets Ratings$Blurb create builders without reaching the private constructor.
  Ratings$Blurb$Builder(byte accessMarker) {
    this();
  }
}

package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite.Builder;

/**
 * Builder for Ratings$BlurbDetails; each new builder starts from its shared default instance.
 */
public final class Ratings$BlurbDetails$Builder extends Builder
    implements Ratings$BlurbDetailsOrBuilder {
  private Ratings$BlurbDetails$Builder() {
    // Reads DEFAULT_INSTANCE, so Ratings$BlurbDetails must be initialized first.
    super(Ratings$BlurbDetails.DEFAULT_INSTANCE);
  }

  // Lets Ratings$BlurbDetails create builders without reaching the private constructor.
  Ratings$BlurbDetails$Builder(byte accessMarker) {
    this();
  }
}

/*
 * Builder for user profiles, seeded with Ratings$UserProfile.DEFAULT_INSTANCE; it declares no
 * setters of its own.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite.Builder;

public final class Ratings$UserProfile$Builder extends
    Builder
    implements
    Ratings$UserProfileOrBuilder {
  private Ratings$UserProfile$Builder() {
    super(Ratings$UserProfile.DEFAULT_INSTANCE);
  }

  Ratings$UserProfile$Builder(byte unused) {
    this();
  }
}

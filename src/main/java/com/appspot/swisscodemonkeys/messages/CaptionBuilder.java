package com.appspot.swisscodemonkeys.messages;

/**
 * Builder for {@link Caption}.
 */
public final class CaptionBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder
    implements
    CaptionOrBuilder {
  // Construct using Caption.newBuilder()
  private CaptionBuilder() {
    // Wraps a mutable copy of the frozen default instance.
    super(Caption.defaultInstance);
  }

  // Lets Caption create builders while the no-argument constructor stays private.
  CaptionBuilder(byte unused) {
    this();
  }
}

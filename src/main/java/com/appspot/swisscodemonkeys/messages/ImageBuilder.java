/*
 * Fills in an Image through copy-on-write: each setter copies the message under construction when
 * needed, sets the field's presence bit and its value, and returns the builder for chaining.
 */
package com.appspot.swisscodemonkeys.messages;

/**
 * Builder for {@link Image}.
 */
public final class ImageBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder {
  // Construct using Image.newBuilder()
  private ImageBuilder() {
    super(Image.defaultInstance);
  }

  /**
   * The entry point for the NEW_BUILDER case of Image; the byte only sets it apart from the
   * private constructor.
   */
  ImageBuilder(byte unused) {
    this();
  }

  /**
   * Sets message field 1.
   */
  public final ImageBuilder setAccountId(
      java.lang.String value) {
    copyOnWrite();
    // Null is rejected with NullPointerException, leaving the field and its presence bit
    // unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    ((Image) instance).bitField0_ |= 0x00000001;
    ((Image) instance).accountId_ = value;
    return this;
  }

  /**
   * Sets message field 2.
   */
  public final ImageBuilder setSignature(
      java.lang.String value) {
    copyOnWrite();
    if (value == null) {
      throw new NullPointerException();
    }
    ((Image) instance).bitField0_ |= 0x00000002;
    ((Image) instance).signature_ = value;
    return this;
  }
}

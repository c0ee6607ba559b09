package com.appspot.swisscodemonkeys.messages;

/**
 * Builder for {@link Thumbnail}.
 */
public final class ThumbnailBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder
    implements
    ThumbnailOrBuilder {
  // Construct using Thumbnail.newBuilder()
  private ThumbnailBuilder() {
    // The builder begins from the frozen default instance.
    super(Thumbnail.defaultInstance);
  }

  // Lets Thumbnail create builders while the no-argument constructor stays private.
  ThumbnailBuilder(byte unused) {
    this();
  }

  /**
   * Sets message field 1.
   */
  public final ThumbnailBuilder setImage(
      Image image) {
    // Makes a private copy before writing if the message is shared.
    copyOnWrite();
    Thumbnail thumbnail = (Thumbnail) instance;
    // Null is rejected; use the default Image for an empty value.
    if (image == null) {
      throw new NullPointerException();
    }
    thumbnail.image_ = image;
    thumbnail.bitField0_ |= 0x00000001;
    return this;
  }
}

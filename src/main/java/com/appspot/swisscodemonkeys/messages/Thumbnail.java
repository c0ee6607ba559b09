package com.appspot.swisscodemonkeys.messages;

/**
 * Protobuf lite message wrapping a single {@link Image}.
 */
public final class Thumbnail extends com.google.protobuf.GeneratedMessageLite
    implements
    ThumbnailOrBuilder {
  private Thumbnail() {
  }
  /**
   * Bit 0x1 marks image as present; ThumbnailBuilder sets it.
   */
  int bitField0_;
  Image image_;
  private Image getImage() {
    // An unset image reads as the default Image instance, never null.
    return image_ == null ? Image.getDefaultInstance() : image_;
  }

  public static ThumbnailBuilder newBuilder() {
    return (ThumbnailBuilder) defaultInstance.q();
  }

  static {
    defaultInstance = new Thumbnail();
    // Freezes the shared default instance used by newBuilder().
    Thumbnail.defaultInstance.o();
  }

  private static volatile com.google.protobuf.aw parser;

  static final Thumbnail defaultInstance;

  @java.lang.Override
  public final int a() {
    // The cached size is -1 until the first computation.
    int size = n;
    if (size != -1) return size;

    size = 0;
    // The nested image counts only when bit 0x1 is set, even if image_ is non-null.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .b(1, getImage());
    }
    size += m.d();
    n = size;
    return size;
  }

  @java.lang.Override
  public final void a(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, getImage());
    }
    m.a(output);
  }

  @java.lang.Override
  protected final java.lang.Object a(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Thumbnail();
      }
      case IS_INITIALIZED: {
        return defaultInstance;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new ThumbnailBuilder((byte) 0);
      }
      case VISIT: {
        com.google.protobuf.af visitor =
            (com.google.protobuf.af) arg0;
        Thumbnail other = (Thumbnail) arg1;
        image_ = (Image) visitor.a(
            image_, other.image_);
        // Presence bits are merged only for the merge visitor.
        if (visitor == com.google.protobuf.ae.a) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.l input =
            (com.google.protobuf.l) arg0;
        com.google.protobuf.t extensionRegistry =
            (com.google.protobuf.t) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are kept; false stops the loop.
                if (!a(tag, input)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // A repeated field-1 image (tag 10) merges into the image already parsed.
                ImageBuilder subBuilder = null;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                  subBuilder = (ImageBuilder) image_.q();
                }
                image_ = (Image) input.a(Image.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.a(image_);
                  image_ = (Image) subBuilder.f();
                }
                bitField0_ |= 0x00000001;
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches the partial message before rethrowing unchecked.
            e.a = this;
            throw new RuntimeException(e);
          } catch (java.io.IOException e) {
            com.google.protobuf.InvalidProtocolBufferException wrapped =
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage());
            wrapped.a = this;
            throw new RuntimeException(wrapped);
          }
        }
      }
      // falls through: parsing ends by returning the default instance
      case GET_DEFAULT_INSTANCE: {
        return defaultInstance;
      }
      case GET_PARSER: {
        // Builds the parser once, under the class lock.
        if (parser == null) {
          synchronized (Thumbnail.class) {
            if (parser == null) {
              parser = new com.google.protobuf.z(defaultInstance);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }
}

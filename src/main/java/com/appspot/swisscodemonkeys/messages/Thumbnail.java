/*
 * Holds a message with one optional nested Image as field 1, tracked by bit 0x1 in bitField0_.
 * getImage replaces a null image_ with Image's default instance, so writing never sees null. Size
 * is memoized and includes unknown fields kept from parsing. dynamicMethod handles the protobuf
 * lite runtime's creation, merge, parse, default instance and parser requests. A second Image on
 * the stream is merged into the first. ThumbnailBuilder.setImage fills image_ and its bit
 * directly.
 */
package com.appspot.swisscodemonkeys.messages;

/**
 * Protobuf lite message wrapping a single {@link Image}.
 */
public final class Thumbnail extends com.google.protobuf.GeneratedMessageLite
    implements
    ThumbnailOrBuilder {
  /**
   * image_ stays null here; getImage substitutes the default Image when it is read.
   */
  private Thumbnail() {
  }
  /**
   * Package-private so that ThumbnailBuilder.setImage can set image_ and bit 0x1 together.
   */
  int bitField0_;
  Image image_;
  private Image getImage() {
    // Falls back to Image's default instance when no image has been set or parsed.
    return image_ == null ? Image.getDefaultInstance() : image_;
  }

  public static ThumbnailBuilder newBuilder() {
    // toBuilder goes through the NEW_BUILDER case, which yields a ThumbnailBuilder.
    return (ThumbnailBuilder) defaultInstance.toBuilder();
  }

  static {
    // Created and frozen once at class load; builders copy from it rather than changing it.
    defaultInstance = new Thumbnail();
    Thumbnail.defaultInstance.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser parser;

  static final Thumbnail defaultInstance;

  @java.lang.Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    // The value -1 marks a size not yet computed; otherwise the cached total is returned.
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getImage());
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  @java.lang.Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, getImage());
    }
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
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
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        Thumbnail other = (Thumbnail) arg1;
        // visitMessage receives only the two references; there is no separate presence argument
        // for the image.
        image_ = (Image) visitor.visitMessage(
            image_, other.image_);
        // Presence bits are OR-ed only while merging.
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        // The registry is passed to the nested Image read.
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2, the nested Image.
              case 10: {
                ImageBuilder subBuilder = null;
                // An Image already present becomes a builder, and the newly read Image is merged
                // into it rather than replacing it.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                  subBuilder = (ImageBuilder) image_.toBuilder();
                }
                image_ = (Image) input.readMessage(Image.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(image_);
                  image_ = (Image) subBuilder.buildPartial();
                }
                // The presence bit is set only after the read succeeds.
                bitField0_ |= 0x00000001;
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partial message is attached before the exception is rethrown unchecked.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (java.io.IOException e) {
            com.google.protobuf.InvalidProtocolBufferException wrapped =
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage());
            wrapped.setUnfinishedMessage(this);
            throw new RuntimeException(wrapped);
          }
        }
      }
      // falls through: parsing ends by returning the default instance
      case GET_DEFAULT_INSTANCE: {
        return defaultInstance;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile field creates the parser once and shares it among
        // threads.
        if (parser == null) {
          synchronized (Thumbnail.class) {
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(defaultInstance);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }
}

/*
 * Holds a message with three optional strings (title, subtitle and url as fields 1 to 3) and an
 * optional nested Document as field 4, each tracked by a bit in bitField0_. Size and output cover
 * only the marked fields plus kept unknown fields, and the size is memoized. dynamicMethod serves
 * the protobuf lite runtime for creation, merging, stream parsing, the default instance and the
 * lazily made parser. When parsing, a nested Document is read through Document's parser, and a
 * second occurrence is merged into the first instead of replacing it.
 */
package com.appspot.swisscodemonkeys.messages;

/**
 * Protobuf lite message with three string fields and a nested {@link Document}.
 */
public final class Item extends com.google.protobuf.GeneratedMessageLite
    implements
    ItemOrBuilder {
  /**
   * The strings start as "" and thumbnail_ stays null; getThumbnail hides that null.
   */
  private Item() {
    title_ = "";
    subtitle_ = "";
    url_ = "";
  }
  /**
   * Bits 0x1, 0x2, 0x4 and 0x8 mark title, subtitle, url and thumbnail as present, in that order.
   */
  private int bitField0_;
  public java.lang.String title_;

  public final boolean hasTitle() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public java.lang.String subtitle_;

  private boolean hasSubtitle() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public java.lang.String url_;

  private boolean hasUrl() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * This field is null until it is parsed or merged; the 0x8 bit, not a null check, decides
   * whether it is serialized.
   */
  private Document thumbnail_;

  public final Document getThumbnail() {
    // Returning the Document default instance lets callers read fields without a null check.
    return thumbnail_ == null ? Document.getDefaultInstance() : thumbnail_;
  }

  @java.lang.Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    // The value -1 means not yet computed; after the first call the cached total is returned.
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, title_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, subtitle_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, url_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, getThumbnail());
    }
    // Unknown fields kept from parsing are counted and written too, so they pass through
    // unchanged.
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  @java.lang.Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeString(1, title_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeString(2, subtitle_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeString(3, url_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeMessage(4, getThumbnail());
    }
    unknownFields.writeTo(output);
  }

  public static ItemBuilder newBuilder() {
    // Goes through the NEW_BUILDER case, which returns an ItemBuilder.
    return (ItemBuilder) defaultInstance.toBuilder();
  }

  static {
    // Created and frozen once when the class loads, and shared by every builder and the parser.
    defaultInstance = new Item();
    Item.defaultInstance.makeImmutable();
  }

  public static Item getDefaultInstance() {
    return defaultInstance;
  }

  private static volatile com.google.protobuf.Parser parser;

  static final Item defaultInstance;

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Item();
      }
      case IS_INITIALIZED: {
        return defaultInstance;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new ItemBuilder((byte) 0);
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        Item other = (Item) arg1;
        title_ = visitor.visitString(
            hasTitle(), title_,
            other.hasTitle(), other.title_);
        subtitle_ = visitor.visitString(
            hasSubtitle(), subtitle_,
            other.hasSubtitle(), other.subtitle_);
        url_ = visitor.visitString(
            hasUrl(), url_,
            other.hasUrl(), other.url_);
        // The nested message has no presence test here; visitMessage works on the two references
        // directly.
        thumbnail_ = (Document) visitor.visitMessage(
            thumbnail_, other.thumbnail_);
        // Presence bits are OR-ed only while merging, so a field set on either side stays marked.
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        // The registry is passed on to the nested Document read for field 4.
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
                // A false result from parseUnknownField ends the loop; other unrecognised tags are
                // kept as unknown fields.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2; a repeated string field
              // keeps the last value read.
              case 10: {
                java.lang.String s = input.readString();
                bitField0_ |= 0x00000001;
                title_ = s;
                break;
              }
              case 18: {
                java.lang.String s = input.readString();
                bitField0_ |= 0x00000002;
                subtitle_ = s;
                break;
              }
              case 26: {
                java.lang.String s = input.readString();
                bitField0_ |= 0x00000004;
                url_ = s;
                break;
              }
              // Tag 34 is field 4, length-delimited: 4 << 3 | 2.
              case 34: {
                DocumentBuilder subBuilder = null;
                // If a Document was already read, it is turned into a builder so the new one is
                // merged into it, matching how protobuf treats repeated non-repeated message
                // fields.
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                  subBuilder = (DocumentBuilder) thumbnail_.toBuilder();
                }
                thumbnail_ = (Document) input.readMessage(Document.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(thumbnail_);
                  thumbnail_ = (Document) subBuilder.buildPartial();
                }
                // The bit is set only after a successful read, so a failed read leaves the
                // presence mark unchanged.
                bitField0_ |= 0x00000008;
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partial message travels with the exception, wrapped unchecked because
            // dynamicMethod declares no checked exceptions.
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
        // Double-checked locking on the volatile field creates the parser once and publishes it to
        // all threads.
        if (parser == null) {
          synchronized (Item.class) {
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

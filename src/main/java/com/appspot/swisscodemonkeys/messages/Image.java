/*
 * Holds two optional string fields whose presence is tracked apart from their values, and
 * serializes them in protobuf wire format. Parsing runs through the MERGE_FROM_STREAM case of
 * dynamicMethod, which reads tags until the input ends and sets each field's bit as it is read.
 * getSerializedSize and writeTo emit only the fields whose bit is set, plus any unknown fields
 * kept from parsing. One immutable default instance, built in the static block, backs the builder,
 * the parser and the default-value queries.
 */
package com.appspot.swisscodemonkeys.messages;

/**
 * Protobuf lite message of a signed-in account: accountId, field 1, and signature, field 2, both
 * optional strings. Bits 0x1 and 0x2 of bitField0_ mark them present. {@link Thumbnail} carries
 * it with each request of a logged-in user.
 */
public final class Image extends com.google.protobuf.GeneratedMessageLite {
  private Image() {
  }
  int bitField0_;
  /**
   * This is the value read while the field's bit is clear; writeTo and getSerializedSize skip the
   * field then, whatever it holds.
   */
  java.lang.String accountId_ = "";
  java.lang.String signature_ = "";

  private boolean hasAccountId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }

  private boolean hasSignature() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }

  public static ImageBuilder newBuilder() {
    return (ImageBuilder) defaultInstance.toBuilder();
  }

  public static Image getDefaultInstance() {
    return defaultInstance;
  }

  public static com.google.protobuf.Parser parser() {
    return defaultInstance.getParserForType();
  }

  static {
    defaultInstance = new Image();
    // Freezes the shared default, so that builders copy it before they write instead of changing
    // it.
    Image.defaultInstance.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser parser;

  static final Image defaultInstance;

  @java.lang.Override
  public final int getSerializedSize() {
    // -1 means not computed yet; later calls return the cached size, which holds only while the
    // message does not change.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Adds a tag byte, a length varint and the UTF-8 bytes: an accountId of "abc" adds 1 + 1 + 3
      // = 5.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, accountId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, signature_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  @java.lang.Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeString(1, accountId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeString(2, signature_);
    }
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Image();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized; neither field is required.
        return defaultInstance;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new ImageBuilder((byte) 0);
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        Image other = (Image) arg1;
        accountId_ = visitor.visitString(
            hasAccountId(), accountId_, other.hasAccountId(), other.accountId_);
        signature_ = visitor.visitString(
            hasSignature(), signature_, other.hasSignature(), other.signature_);
        // Only a merge adds the other message's presence bits; other visitors keep this message's
        // bits.
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              // A tag of 0 marks the end of the input.
              case 0:
                done = true;
                break;
              default: {
                // Unrecognized tags are kept in unknownFields; parsing stops when
                // parseUnknownField returns false.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              // 10 is field 1 with wire type 2, length-delimited: 1 << 3 | 2. The 18 below is
              // field 2 built the same way.
              case 10: {
                java.lang.String s = input.readString();
                bitField0_ |= 0x00000001;
                accountId_ = s;
                break;
              }
              case 18: {
                java.lang.String s = input.readString();
                bitField0_ |= 0x00000002;
                signature_ = s;
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Both failures carry the partly parsed message and leave as an unchecked
            // RuntimeException, since dynamicMethod declares no IOException.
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
        // Double-checked locking on the volatile field creates only one parser, even when several
        // threads make their first call at once.
        if (parser == null) {
          synchronized (Image.class) {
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

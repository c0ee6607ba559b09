/*
 * Holds a message with two optional strings, name as field 1 and value as field 2, each with its
 * own presence bit in bitField0_. getSerializedSize and writeTo emit only the fields whose bit is
 * set, followed by any unknown fields kept from parsing. The size is computed once and memoized.
 * dynamicMethod is the single entry point through which the protobuf lite runtime creates
 * instances and builders, merges, parses a stream and obtains the shared immutable default
 * instance and the lazily created parser.
 */
package com.appspot.swisscodemonkeys.messages;

/**
 * Protobuf lite message with two string fields.
 */
public final class Caption extends com.google.protobuf.GeneratedMessageLite
    implements
    CaptionOrBuilder {
  /**
   * Unset strings start as "" so that readers see an empty value, not null, until a presence bit
   * is set.
   */
  private Caption() {
    name_ = "";
    value_ = "";
  }
  /**
   * Bit 0x1 marks name as present and bit 0x2 marks value; only set bits affect size, output and
   * merge.
   */
  private int bitField0_;
  private java.lang.String name_;

  private boolean hasName() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  private java.lang.String value_;

  private boolean hasValue() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }

  @java.lang.Override
  public final int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first call, so later calls return the cached total
    // without walking the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // For example, name "ab" costs one tag byte, one length byte and two data bytes, so 4; adding
    // value "xyz" makes 4 + 5 = 9.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, name_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, value_);
    }
    // Unknown fields read during parsing are counted here and written by writeTo, so they survive
    // a parse and write round trip.
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  @java.lang.Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeString(1, name_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeString(2, value_);
    }
    unknownFields.writeTo(output);
  }

  public static CaptionBuilder newBuilder() {
    // toBuilder on the default instance goes through the NEW_BUILDER case below, so the cast to
    // CaptionBuilder holds.
    return (CaptionBuilder) defaultInstance.toBuilder();
  }

  static {
    // The default instance is frozen once at class load; every builder and parser is based on this
    // shared object.
    defaultInstance = new Caption();
    Caption.defaultInstance.makeImmutable();
  }

  public static Caption getDefaultInstance() {
    return defaultInstance;
  }

  private static volatile com.google.protobuf.Parser parser;

  static final Caption defaultInstance;

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Caption();
      }
      case IS_INITIALIZED: {
        return defaultInstance;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new CaptionBuilder((byte) 0);
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        Caption other = (Caption) arg1;
        name_ = visitor.visitString(
            hasName(), name_,
            other.hasName(), other.name_);
        value_ = visitor.visitString(
            hasValue(), value_,
            other.hasValue(), other.value_);
        // Presence bits are combined only for the merge visitor, so a field set on either side
        // stays marked as set after merging.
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
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // parseUnknownField returning false also stops the loop, leaving the fields read
                // so far in place.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), and tag 18 is field 2 the same
              // way; a repeated tag overwrites the earlier string.
              case 10: {
                java.lang.String s = input.readString();
                bitField0_ |= 0x00000001;
                name_ = s;
                break;
              }
              case 18: {
                java.lang.String s = input.readString();
                bitField0_ |= 0x00000002;
                value_ = s;
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception before it is rethrown
            // unchecked, because dynamicMethod declares no checked exceptions.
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
        // The parser is created at most once through double-checked locking, and the volatile
        // field makes the published parser visible to other threads.
        if (parser == null) {
          synchronized (Caption.class) {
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

/*
 * Holds a message with two optional strings, name as field 1 and value as field 2, each marked
 * present by a bit in bitField0_. Output and memoized size include only the marked fields plus
 * unknown fields kept from parsing. dynamicMethod answers the protobuf lite runtime's requests for
 * instances, builders, merging, stream parsing, the frozen default instance and the lazily created
 * parser. LabelBuilder.setName writes name_ and its bit directly on the builder's copy.
 */
package com.appspot.swisscodemonkeys.messages;

/**
 * Protobuf lite message with two string fields.
 */
public final class Label extends com.google.protobuf.GeneratedMessageLite
    implements
    LabelOrBuilder {
  /**
   * Strings start as "" so unset fields read as empty rather than null.
   */
  private Label() {
    name_ = "";
    value_ = "";
  }
  /**
   * These two are package-private because LabelBuilder.setName sets bit 0x1 and name_ directly; a
   * maintainer must keep the bit and the field in step.
   */
  int bitField0_;
  String name_;

  private boolean hasName() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  private java.lang.String value_;

  private boolean hasValue() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }

  @java.lang.Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    // The first call stores the total in memoizedSerializedSize, replacing -1, and later calls
    // return it.
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // For example, name "ab" needs tag byte 10, length byte 2 and two data bytes, so 4 in total.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, name_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, value_);
    }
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

  public static LabelBuilder newBuilder() {
    // The builder comes from the NEW_BUILDER case, so the cast to LabelBuilder holds.
    return (LabelBuilder) defaultInstance.toBuilder();
  }

  static {
    // A single frozen default instance is built at class load and serves as the base for builders
    // and the parser.
    defaultInstance = new Label();
    Label.defaultInstance.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser parser;

  static final Label defaultInstance;

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Label();
      }
      case IS_INITIALIZED: {
        return defaultInstance;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new LabelBuilder((byte) 0);
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        Label other = (Label) arg1;
        name_ = visitor.visitString(
            hasName(), name_,
            other.hasName(), other.name_);
        value_ = visitor.visitString(
            hasValue(), value_,
            other.hasValue(), other.value_);
        // Only the merge visitor OR-s the other side's presence bits into this message.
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
            // A tag of 0 means the end of input and stops parsing.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // An unknown field is kept for re-serialisation; a false result ends the loop.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 and tag 18 is field 2, both length-delimited; a later occurrence
              // overwrites the earlier string.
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
            // The unfinished message is attached, then the exception is rethrown unchecked because
            // dynamicMethod cannot throw checked ones.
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
        // Double-checked locking on a volatile field builds the parser once and shares it among
        // threads.
        if (parser == null) {
          synchronized (Label.class) {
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

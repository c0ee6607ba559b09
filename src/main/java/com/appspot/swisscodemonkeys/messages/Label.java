package com.appspot.swisscodemonkeys.messages;

/**
 * Protobuf lite message with two string fields.
 */
public final class Label extends com.google.protobuf.GeneratedMessageLite
    implements
    LabelOrBuilder {
  /**
   * Fields start at "" so getters never return null.
   */
  private Label() {
    name_ = "";
    value_ = "";
  }
  /**
   * Bit 0x1 marks name set, 0x2 marks value set; LabelBuilder sets bit 0x1 directly.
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
  public final int a() {
    // n holds the cached serialized size, -1 until first computed.
    int size = n;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .b(1, name_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .b(2, value_);
    }
    // Adds the bytes of unknown fields retained from parsing.
    size += m.d();
    n = size;
    return size;
  }

  @java.lang.Override
  public final void a(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, name_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(2, value_);
    }
    m.a(output);
  }

  public static LabelBuilder newBuilder() {
    return (LabelBuilder) defaultInstance.q();
  }

  static {
    defaultInstance = new Label();
    // Makes the shared default immutable before anyone can use it.
    Label.defaultInstance.o();
  }

  private static volatile com.google.protobuf.aw parser;

  static final Label defaultInstance;

  @java.lang.Override
  protected final java.lang.Object a(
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
        com.google.protobuf.af visitor =
            (com.google.protobuf.af) arg0;
        Label other = (Label) arg1;
        name_ = visitor.a(
            hasName(), name_,
            other.hasName(), other.name_);
        value_ = visitor.a(
            hasValue(), value_,
            other.hasValue(), other.value_);
        // Presence bits are OR-ed only for the merge visitor.
        if (visitor == com.google.protobuf.ae.a) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.l input =
            (com.google.protobuf.l) arg0;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unrecognized tags are kept as unknown fields; false ends the loop.
                if (!a(tag, input)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 and tag 18 is field 2, both length-delimited.
              case 10: {
                java.lang.String s = input.i();
                bitField0_ |= 0x00000001;
                name_ = s;
                break;
              }
              case 18: {
                java.lang.String s = input.i();
                bitField0_ |= 0x00000002;
                value_ = s;
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches the partial message, then rethrows unchecked.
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
        // Lazily creates one parser under the class lock; the field is volatile.
        if (parser == null) {
          synchronized (Label.class) {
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

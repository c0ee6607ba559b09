/*
 * Holds a protocol-buffer lite message of three strings and one int64, each with a presence bit in
 * bitField. Size counting and writeTo emit only the fields whose bit is on, in field-number order,
 * and then the unknown fields. The protobuf runtime drives parsing, merging, building and parser
 * creation through dynamicMethod. The frozen defaultInstance seeds builders and the parser, and
 * the builder reaches the static setters.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class Ratings$JokesExtensionRequest extends
    GeneratedMessageLite implements
    Ratings$JokesExtensionRequestOrBuilder {
  /**
   * Strings start empty rather than null, so unset fields read as empty even though their presence
   * bits stay off.
   */
  private Ratings$JokesExtensionRequest() {
    firstString_ = "";
    secondString_ = "";
    thirdString_ = "";
  }
  // Presence bits of fields 1 to 4.
  int bitField;
  String firstString_;
  /**
   * Bit 0x1 marks the first string, 0x2 the second, 0x4 the third and 0x8 number_; each has method
   * tests one bit.
   */
  private boolean hasFirstString() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  static void setFirstString(Ratings$JokesExtensionRequest request,
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    request.bitField |= 0x00000001;
    request.firstString_ = value;
  }

  String secondString_;
  private boolean hasSecondString() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  static void setSecondString(Ratings$JokesExtensionRequest request,
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    request.bitField |= 0x00000002;
    request.secondString_ = value;
  }

  String thirdString_;
  private boolean hasThirdString() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  static void setThirdString(Ratings$JokesExtensionRequest request,
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    request.bitField |= 0x00000004;
    request.thirdString_ = value;
  }

  /**
   * Only parsing (tag 32) and merging assign this field here.
   */
  private long number_;
  private boolean hasNumber() {
    return ((bitField & 0x00000008) == 0x00000008);
  }

  public static Ratings$JokesExtensionRequest$Builder newBuilder() {
    return (Ratings$JokesExtensionRequest$Builder) defaultInstance.toBuilder();
  }

  // Serialized size, cached in n.
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means no size is cached yet; any other value is returned without recounting.
    if (size != -1) return size;
    size = 0;

    // Each computeStringSize counts the tag, the length varint and the UTF-8 bytes: a firstString_
    // of "hi" gives 1 + 1 + 2 = 4 bytes.
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeStringSize(1, firstString_);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeStringSize(2, secondString_);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeStringSize(3, thirdString_);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeInt64Size(4, number_);
    }
    size += unknownFields.getSerializedSize();

    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      // Returns a non-null value without checking any field.
      case IS_INITIALIZED: {
        return defaultInstance;
      }
      // Copies or merges field by field; each visit call gets both presence flags so the visitor
      // can decide which value wins.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Ratings$JokesExtensionRequest other = (Ratings$JokesExtensionRequest) arg1;
        firstString_ = visitor.visitString(hasFirstString(),
            firstString_, other.hasFirstString(), other.firstString_);
        secondString_ = visitor.visitString(hasSecondString(),
            secondString_, other.hasSecondString(), other.secondString_);
        thirdString_ = visitor.visitString(hasThirdString(),
            thirdString_, other.hasThirdString(), other.thirdString_);
        number_ = visitor.visitLong(hasNumber(),
            number_, other.hasNumber(), other.number_);
        // Only a merge ORs in the other message's presence bits, so a field set on either side
        // stays marked as set.
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField |= other.bitField;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;

        boolean done = false;
        while (!done) {
          try {
            // A tag is (field number << 3) | wire type: 10, 18 and 26 are fields 1 to 3
            // length-delimited, and 32 is field 4 as a varint.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Unrecognized tags are stored as unknown fields; a false result, as for an
              // end-group tag, stops parsing.
              default: {
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.readString();
                bitField |= 0x00000001;
                firstString_ = s;
                break;
              }
              case 18: {
                String s = input.readString();
                bitField |= 0x00000002;
                secondString_ = s;
                break;
              }
              case 26: {
                String s = input.readString();
                bitField |= 0x00000004;
                thirdString_ = s;
                break;
              }
              case 32: {
                bitField |= 0x00000008;
                number_ = input.readInt64();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, wrapped unchecked because
            // dynamicMethod declares no checked exceptions.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            // Plain I/O failures are turned into the protobuf exception type first, so callers see
            // one kind of cause.
            InvalidProtocolBufferException wrapped =
                new InvalidProtocolBufferException(
                    e.getMessage());
            wrapped.setUnfinishedMessage(this);
            throw new RuntimeException(wrapped);
          }
        }
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        return defaultInstance;
      }
      case NEW_MUTABLE_INSTANCE: {
        return new Ratings$JokesExtensionRequest();
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Ratings$JokesExtensionRequest$Builder((byte) 0);
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile field creates the parser at most once, even when
        // first calls run at the same time.
        if (parser == null) {    synchronized (Ratings$JokesExtensionRequest.class) {
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(defaultInstance);
            }
          }
        }
        return parser;
      }
      default:
          throw new UnsupportedOperationException();
    }
    // MERGE_FROM_STREAM breaks out of the switch and reaches this return after filling this
    // instance in place.
    return defaultInstance;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {

    // Fields go out in field-number order and only when their presence bit is set, so an unset
    // field costs no bytes.
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeString(1, firstString_);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeString(2, secondString_);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeString(3, thirdString_);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.writeInt64(4, number_);
    }
    unknownFields.writeTo(output);
  }

  static final Ratings$JokesExtensionRequest defaultInstance;
  static {
    // Built once at class load and frozen, so every builder and the parser can share it.
    defaultInstance = new Ratings$JokesExtensionRequest();
    defaultInstance.makeImmutable();
  }

  private static volatile Parser parser;
}

/*
 * Holds a protocol-buffer lite message with four singular fields tracked by bits in bitField, plus
 * one repeated string field, items_, which needs no presence bit. Size counting and writeTo emit
 * the set fields and every list element in field-number order, then the unknown fields.
 * dynamicMethod dispatches parsing, merging, freezing and parser creation. The frozen
 * defaultInstance seeds builders, the parser and parseFrom.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class Ratings$JokesExtensionResponse extends
    GeneratedMessageLite implements
    Ratings$JokesExtensionResponseOrBuilder {
  private Ratings$JokesExtensionResponse() {
  }

  // Presence bits of fields 1, 3, 4 and 5.
  private int bitField;
  /**
   * Bit 0x1 marks flag_, 0x2 level_, 0x4 score_ and 0x8 timestamp_.
   */
  public boolean flag_;
  private boolean hasFlag() {
    return ((bitField & 0x00000001) == 0x00000001);
  }

  /**
   * Starts as the shared empty list, which cannot be modified; parsing swaps in a mutable copy
   * before the first add.
   */
  public ProtobufList items_ = emptyProtobufList();

  private boolean level_;
  private boolean hasLevel() {
    return ((bitField & 0x00000002) == 0x00000002);
  }

  /**
   * Starts true, but size counting and writeTo include it only after bit 0x4 is set.
   */
  public boolean score_ = true;
  private boolean hasScore() {
    return ((bitField & 0x00000004) == 0x00000004);
  }

  private long timestamp_;
  private boolean hasTimestamp() {
    return ((bitField & 0x00000008) == 0x00000008);
  }

  /**
   * Parses through the default instance's parser; malformed bytes raise
   * InvalidProtocolBufferException.
   */
  public static Ratings$JokesExtensionResponse parseFrom(ByteString data)
                                      throws InvalidProtocolBufferException {
    return (Ratings$JokesExtensionResponse) GeneratedMessageLite.parseFrom(defaultInstance, data);
  }

  public static Ratings$JokesExtensionResponse$Builder newBuilder() {
    return (Ratings$JokesExtensionResponse$Builder) defaultInstance.toBuilder();
  }

  // Serialized size, cached in n.
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means no size is cached yet; any other value is returned without recounting.
    if (size != -1) return size;
    size = 0;

    if (((bitField & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeBoolSize(1, flag_);
    }
    {
      // Each element costs its length varint plus its bytes, and each adds a 1-byte tag: items
      // ["ab", "c"] give (1+2) + (1+1) + 2 = 7 bytes.
      int dataSize = 0;
      for (int i = 0; i < items_.size(); i++) {
        dataSize += CodedOutputStream
            .computeStringSizeNoTag((String) items_.get(i));
      }
      size += dataSize;
      size += 1 * items_.size();
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBoolSize(3, level_);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeBoolSize(4, score_);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeInt64Size(5, timestamp_);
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
      case IS_INITIALIZED: {
        return defaultInstance;
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Ratings$JokesExtensionResponse other = (Ratings$JokesExtensionResponse) arg1;
        flag_ = visitor.visitBoolean(hasFlag(),
            flag_, other.hasFlag(), other.flag_);
        // The list has no presence bit, so the visitor gets both lists whole rather than with
        // has-flags.
        items_= visitor.visitList(items_, other.items_);
        level_ = visitor.visitBoolean(hasLevel(),
            level_, other.hasLevel(), other.level_);
        score_ = visitor.visitBoolean(hasScore(),
            score_, other.hasScore(), other.score_);
        timestamp_ = visitor.visitLong(hasTimestamp(),
            timestamp_, other.hasTimestamp(), other.timestamp_);
        // Only a merge ORs in the other side's presence bits.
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
              // Tags 8, 24, 32 and 40 are fields 1, 3, 4 and 5 as varints; 18 is field 2,
              // length-delimited.
              case 8: {
                bitField |= 0x00000001;
                flag_ = input.readBool();
                break;
              }
              case 18: {
                String s = input.readString();
                // The first element parsed replaces the immutable empty list with a mutable copy;
                // later elements append directly and keep wire order.
                if (!items_.isModifiable()) {
                  items_ = GeneratedMessageLite.mutableCopy(items_);
                }
                items_.add(s);
                break;
              }
              case 24: {
                bitField |= 0x00000002;
                level_ = input.readBool();
                break;
              }
              case 32: {
                bitField |= 0x00000004;
                score_ = input.readBool();
                break;
              }
              case 40: {
                bitField |= 0x00000008;
                timestamp_ = input.readInt64();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partial message travels with the exception, wrapped unchecked because
            // dynamicMethod declares no checked exceptions.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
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
        return new Ratings$JokesExtensionResponse();
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list so that it cannot change once the message is frozen.
        items_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Ratings$JokesExtensionResponse$Builder((byte) 0);
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile field creates the parser at most once.
        if (parser == null) {    synchronized (Ratings$JokesExtensionResponse.class) {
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
    // MERGE_FROM_STREAM breaks to here after filling this instance in place.
    return defaultInstance;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {

    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeBool(1, flag_);
    }
    // Each element is written as its own field-2 entry; an empty list writes nothing.
    for (int i = 0; i < items_.size(); i++) {
      output.writeString(2, (String) items_.get(i));
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeBool(3, level_);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeBool(4, score_);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.writeInt64(5, timestamp_);
    }
    // Unknown fields kept from parsing go out last, matching the count in getSerializedSize.
    unknownFields.writeTo(output);
  }

  static final Ratings$JokesExtensionResponse defaultInstance;
  static {
    defaultInstance = new Ratings$JokesExtensionResponse();
    // Frozen once at class load; this runs MAKE_IMMUTABLE and so also freezes its items_ list.
    defaultInstance.makeImmutable();
  }

  private static volatile Parser parser;
}

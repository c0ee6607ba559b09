/*
 * Holds a protocol-buffer lite message of three strings, two int32 fields, a bool and an enum
 * stored as its raw int, each with a presence bit in bitField. getSerializedSize and writeTo emit
 * the set fields in field-number order, followed by the unknown fields. dynamicMethod dispatches
 * parsing, merging, default-instance and parser requests. Parsing checks the enum against
 * Ratings$StoreItem$ItemType and keeps unrecognized numbers as unknown fields. The frozen
 * defaultInstance seeds builders and the lazily created parser that parserForType returns.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class Ratings$StoreItem extends
    GeneratedMessageLite implements
    Ratings$StoreItemOrBuilder {
  /**
   * Strings start empty rather than null; their presence bits stay off until they are parsed or
   * merged.
   */
  private Ratings$StoreItem() {
    name_ = "";
    description_ = "";
    imageUrl_ = "";
  }
  // Presence bits of fields 1 to 7.
  private int bitField;
  /**
   * Bits follow field numbers: 0x1 is name_ through 0x40 for itemType_, one bit per field.
   */
  private String name_;
  private boolean hasName() {
    return ((bitField & 0x00000001) == 0x00000001);
  }

  private String description_;
  private boolean hasDescription() {
    return ((bitField & 0x00000002) == 0x00000002);
  }

  private String imageUrl_;
  private boolean hasImageUrl() {
    return ((bitField & 0x00000004) == 0x00000004);
  }

  private int cost_;
  private boolean hasCost() {
    return ((bitField & 0x00000008) == 0x00000008);
  }

  private int quantity_;
  private boolean hasQuantity() {
    return ((bitField & 0x00000010) == 0x00000010);
  }

  private boolean visible_;
  private boolean hasVisible() {
    return ((bitField & 0x00000020) == 0x00000020);
  }

  /**
   * Holds the raw enum number; parsing stores only 0 to 3, the values forNumber accepts.
   */
  private int itemType_;
  private boolean hasItemType() {
    return ((bitField & 0x00000040) == 0x00000040);
  }

  /**
   * Returns the parser created lazily under GET_PARSER.
   */
  public static Parser parserForType() {
    return defaultInstance.getParserForType();
  }

  public static Ratings$StoreItem$Builder newBuilder() {
    return (Ratings$StoreItem$Builder) defaultInstance.toBuilder();
  }

  // Serialized size, cached in n.
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means no size is cached yet; otherwise the stored value is returned without recounting.
    if (size != -1) return size;
    size = 0;

    // Each string costs its tag, its length varint and its UTF-8 bytes: a name_ of "Hat" gives 1 +
    // 1 + 3 = 5.
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeStringSize(1, name_);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeStringSize(2, description_);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeStringSize(3, imageUrl_);
    }
    // Int32 values are varints: a cost_ of 300 takes 1 tag byte plus 2 value bytes, while a
    // negative value is sign-extended to 10 value bytes.
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeInt32Size(4, cost_);
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeInt32Size(5, quantity_);
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .computeBoolSize(6, visible_);
    }
    // Counted as a varint of the raw number, so values 0 to 3 take one byte after the tag.
    if (((bitField & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream
        .computeEnumSize(7, itemType_);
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
      // Merges or copies field by field with both presence flags; only a merge then ORs in the
      // other message's bits.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Ratings$StoreItem other = (Ratings$StoreItem) arg1;
        name_ = visitor.visitString(hasName(),
            name_, other.hasName(), other.name_);
        description_ = visitor.visitString(hasDescription(),
            description_, other.hasDescription(), other.description_);
        imageUrl_ = visitor.visitString(hasImageUrl(),
            imageUrl_, other.hasImageUrl(), other.imageUrl_);
        cost_ = visitor.visitInt(hasCost(),
            cost_, other.hasCost(), other.cost_);
        quantity_ = visitor.visitInt(hasQuantity(),
            quantity_, other.hasQuantity(), other.quantity_);
        visible_ = visitor.visitBoolean(hasVisible(),
            visible_, other.hasVisible(), other.visible_);
        itemType_ = visitor.visitInt(hasItemType(),
            itemType_, other.hasItemType(), other.itemType_);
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
            // A tag is (field << 3) | wire type: 10, 18 and 26 are strings 1 to 3, and 32, 40, 48
            // and 56 are varint fields 4 to 7.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unrecognized tags are kept as unknown fields; a false result stops the loop.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.readString();
                bitField |= 0x00000001;
                name_ = s;
                break;
              }
              case 18: {
                String s = input.readString();
                bitField |= 0x00000002;
                description_ = s;
                break;
              }
              case 26: {
                String s = input.readString();
                bitField |= 0x00000004;
                imageUrl_ = s;
                break;
              }
              case 32: {
                bitField |= 0x00000008;
                cost_ = input.readInt32();
                break;
              }
              case 40: {
                bitField |= 0x00000010;
                quantity_ = input.readInt32();
                break;
              }
              case 48: {
                bitField |= 0x00000020;
                visible_ = input.readBool();
                break;
              }
              case 56: {
                // For a number outside 0 to 3, forNumber returns null. A 9, for example, is stored
                // as an unknown varint at field 7, and itemType_ and its bit stay unchanged,
                // though writeTo still re-emits it with the unknown fields.
                int rawValue = input.readEnum();
                Ratings$StoreItem$ItemType value =
                    Ratings$StoreItem$ItemType.forNumber(rawValue);
                if (value == null) {
                  super.mergeVarintField(7, rawValue);
                } else {
                  // The bit and the value are set together, and only for known numbers.
                  bitField |= 0x00000040;
                  itemType_ = rawValue;
                }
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
        return new Ratings$StoreItem();
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Ratings$StoreItem$Builder((byte) 0);
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile field creates the parser at most once.
        if (parser == null) {    synchronized (Ratings$StoreItem.class) {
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
    return defaultInstance;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {

    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeString(1, name_);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeString(2, description_);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeString(3, imageUrl_);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.writeInt32(4, cost_);
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      output.writeInt32(5, quantity_);
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      output.writeBool(6, visible_);
    }
    // The enum goes out as a plain int32 varint at field 7, the same encoding that computeEnumSize
    // counts.
    if (((bitField & 0x00000040) == 0x00000040)) {
      output.writeInt32(7, itemType_);
    }
    // Unknown fields, including unrecognized enum numbers, go out last.
    unknownFields.writeTo(output);
  }

  static final Ratings$StoreItem defaultInstance;
  static {
    defaultInstance = new Ratings$StoreItem();
    // Frozen once at class load and shared by every builder and the parser.
    defaultInstance.makeImmutable();
  }

  private static volatile Parser parser;
}

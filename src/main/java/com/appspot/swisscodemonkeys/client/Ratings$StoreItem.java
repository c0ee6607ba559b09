package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ae;
import com.google.protobuf.af;
import com.google.protobuf.aw;
import com.google.protobuf.l;
import com.google.protobuf.z;

import java.io.IOException;

/**
 * Lite protobuf message for a store item with strings 1 to 3, ints 4 and 5, bool 6 and enum 7.
 */
public final class Ratings$StoreItem extends
    GeneratedMessageLite implements
    Ratings$StoreItemOrBuilder {
  private Ratings$StoreItem() {
    name_ = "";
    description_ = "";
    imageUrl_ = "";
  }
  // Presence bits of fields 1 to 7.
  private int bitField;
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

  private int itemType_;
  private boolean hasItemType() {
    return ((bitField & 0x00000040) == 0x00000040);
  }

  /**
   * Shares the lazily created parser of the default instance.
   */
  public static aw parserForType() {
    return defaultInstance.m();
  }

  public static Ratings$StoreItem$Builder newBuilder() {
    return (Ratings$StoreItem$Builder) defaultInstance.q();
  }

  // Serialized size, cached in n.
  @Override
  public final int a() {
    int size = n;
    if (size != -1) return size;
    size = 0;

    if (((bitField & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .b(1, name_);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .b(2, description_);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .b(3, imageUrl_);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .e(4, cost_);
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .e(5, quantity_);
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .h(6);
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      // Size is computed from the raw enum number, which the parser only accepts when it is a
      // known value.
      size += CodedOutputStream
        .g(7, itemType_);
    }
    size += m.d();

    n = size;
    return size;
  }

  @Override
  protected final Object a(
      GeneratedMessageLite$MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case IS_INITIALIZED: {
        return defaultInstance;
      }
      case VISIT: {
        af visitor = (af) arg0;
        Ratings$StoreItem other = (Ratings$StoreItem) arg1;
        name_ = visitor.a(hasName(),
            name_, other.hasName(), other.name_);
        description_ = visitor.a(hasDescription(),
            description_, other.hasDescription(), other.description_);
        imageUrl_ = visitor.a(hasImageUrl(),
            imageUrl_, other.hasImageUrl(), other.imageUrl_);
        cost_ = visitor.a(hasCost(),
            cost_, other.hasCost(), other.cost_);
        quantity_ = visitor.a(hasQuantity(),
            quantity_, other.hasQuantity(), other.quantity_);
        visible_ = visitor.a(hasVisible(),
            visible_, other.hasVisible(), other.visible_);
        itemType_ = visitor.a(hasItemType(),
            itemType_, other.hasItemType(), other.itemType_);
        if (visitor == ae.a) {
          bitField |= other.bitField;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        l input = (l) arg0;

        boolean done = false;
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!a(tag, input)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.i();
                bitField |= 0x00000001;
                name_ = s;
                break;
              }
              case 18: {
                String s = input.i();
                bitField |= 0x00000002;
                description_ = s;
                break;
              }
              case 26: {
                String s = input.i();
                bitField |= 0x00000004;
                imageUrl_ = s;
                break;
              }
              case 32: {
                bitField |= 0x00000008;
                cost_ = input.e();
                break;
              }
              case 40: {
                bitField |= 0x00000010;
                quantity_ = input.e();
                break;
              }
              case 48: {
                bitField |= 0x00000020;
                visible_ = input.h();
                break;
              }
              case 56: {
                // An unrecognized enum number is kept as an unknown field 7 and the presence bit
                // stays clear, so the value is not lost on re-serialization.
                int rawValue = input.l();
                Ratings$StoreItem$ItemType value =
                    Ratings$StoreItem$ItemType.forNumber(rawValue);
                if (value == null) {
                  super.a(7, rawValue);
                } else {
                  bitField |= 0x00000040;
                  itemType_ = rawValue;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            e.a = this;
            throw new RuntimeException(e);
          } catch (IOException e) {
            InvalidProtocolBufferException wrapped =
                new InvalidProtocolBufferException(
                    e.getMessage());
            wrapped.a = this;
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
        if (parser == null) {    synchronized (Ratings$StoreItem.class) {
            if (parser == null) {
              parser = new z(defaultInstance);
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
  public final void a(CodedOutputStream output)
                      throws IOException {

    if (((bitField & 0x00000001) == 0x00000001)) {
      output.a(1, name_);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.a(2, description_);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.a(3, imageUrl_);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.b(4, cost_);
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      output.b(5, quantity_);
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      output.a(6, visible_);
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      output.b(7, itemType_);
    }
    m.a(output);
  }

  static final Ratings$StoreItem defaultInstance;
  static {
    defaultInstance = new Ratings$StoreItem();
    defaultInstance.o();
  }

  private static volatile aw parser;
}

package scm.promo.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Lite message with three fields: name (1), id (2, a 64-bit integer), and repeated tags (3).
 */
public final class PromotionItem
    extends GeneratedMessageLite
    implements PromotionItemOrBuilder {
  private PromotionItem() {
    name = "";
    tags = com.google.protobuf.ax.d();
  }
  @Override
  public final int a() {
    int size = n;

    // -1 means the size has not been computed yet
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 1) == 1)) {
      size += CodedOutputStream.b(1, name);
    }
    if (((bitField0_ & 2) == 2)) {
      // Varint size of the tag plus id; a negative id always takes ten bytes.
      size += CodedOutputStream.c(2, id);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < tags.size(); i++) {
        dataSize += CodedOutputStream
            .a((String) tags.get(i));
      }
      size += dataSize;
      // One tag byte per tag string, on top of each string's length-prefixed size.
      size += (1 * tags.size());
    }
    size += m.d();
    n = size;
    return size;
  }

  public static com.google.protobuf.aw parser() {
    return DEFAULT_INSTANCE.m();
  }

  private int bitField0_;
  /**
   * Public field: a direct write without bit 1 set is not serialized.
   */
  public String name;

  private com.google.protobuf.am tags;
  @Override
  public final void a(CodedOutputStream output)
      throws java.io.IOException {
    if (((bitField0_ & 1) == 1)) {
      output.a(1, name);
    }
    if (((bitField0_ & 2) == 2)) {
      // Written only when bit 2 is set, so an id of 0 set during parsing still round-trips.
      output.a(2, id);
    }
    for (int i = 0; i < tags.size(); i++) {
      output.a(3, (String) tags.get(i));
    }
    m.a(output);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object a(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PromotionItem();
      }
      case NEW_BUILDER: {
        return new PromotionItemBuilder((byte) 0);
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        tags.b();

        return null;
      }
      case VISIT: {
        com.google.protobuf.af visitor = (com.google.protobuf.af) arg0;
        PromotionItem other = (PromotionItem) arg1;
        name = visitor.a(
            hasName(), name,
            other.hasName(), other.name);
        id = visitor.a(
            hasId(), id,
            other.hasId(), other.id);
        tags = visitor.a(tags, other.tags);
        // The merge visitor unions the presence bits, so a field present in either message stays
        // present.
        if (visitor == com.google.protobuf.ae.a) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.l input = (com.google.protobuf.l) arg0;
        boolean done = false;
        while (!done) {
          try {
            // wire tag: (field number << 3) | wire type
            int tag = input.a();
            switch (tag) {
              case 0: {
                done = true;
                break;
              }
              case 10: {
                String s = input.i();
                bitField0_ |= 1;
                name = s;
                break;
              }
              case 16: {
                bitField0_ |= 2;
                // A field-2 value with the wrong wire type is not matched here and goes to the
                // unknown-field handler.
                id = input.d();
                break;
              }
              case 26: {
                String s = input.i();
                if (!tags.a()) {
                  tags =
                      GeneratedMessageLite.a(tags);
                }
                tags.add(s);
                break;
              }
              default: {
                if (!a(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            e.a = this;
            throw new RuntimeException(e);
          } catch (java.io.IOException e) {
            com.google.protobuf.InvalidProtocolBufferException wrappedException =
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage());
            wrappedException.a = this;
            throw new RuntimeException(wrappedException);
          }
        }

      }
      // Reached by fall-through once the stream merge finishes.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazy, thread-safe creation of the parser through the volatile PARSER field.
        if (PARSER == null) {
          synchronized (PromotionItem.class) {
            if (PARSER == null) {
              PARSER =
                  new com.google.protobuf.z(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }
  public static PromotionItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.aw PARSER;

  private boolean hasName() {
    return ((bitField0_ & 1) == 1);
  }
  private boolean hasId() {
    return ((bitField0_ & 2) == 2);
  }

  public static PromotionItemBuilder newBuilder() {
    return (PromotionItemBuilder) DEFAULT_INSTANCE
        .q();
  }

  private long id;

  static final PromotionItem DEFAULT_INSTANCE = new PromotionItem();

  static {
    // Freezes the shared default instance, including its empty tags list.
    DEFAULT_INSTANCE.o();
  }

}

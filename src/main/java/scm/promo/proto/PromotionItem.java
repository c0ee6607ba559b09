/*
 * Holds a small lite protobuf message with an optional name (field 1), an optional int64 id (field
 * 2) and repeated string tags (field 3). Presence bits in bitField0_ decide which scalars
 * getSerializedSize and writeTo include, dynamicMethod answers the library's requests, and a
 * frozen DEFAULT_INSTANCE backs newBuilder and the shared parser. PromotedApps parses its field 11
 * entries through parser().
 */
package scm.promo.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

public final class PromotionItem
    extends GeneratedMessageLite
    implements PromotionItemOrBuilder {
  private PromotionItem() {
    name = "";
    tags = emptyProtobufList();
  }
  /**
   * Computes the size once and stores it in memoizedSerializedSize; it has to equal the bytes
   * writeTo emits.
   */
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;

    // -1 means the size has not been computed yet
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 1) == 1)) {
      size += CodedOutputStream.computeStringSize(1, name);
    }
    if (((bitField0_ & 2) == 2)) {
      // The id is sized as a varint, so a negative id takes ten bytes plus one tag byte.
      size += CodedOutputStream.computeInt64Size(2, id);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < tags.size(); i++) {
        dataSize += CodedOutputStream
            .computeStringSizeNoTag((String) tags.get(i));
      }
      size += dataSize;
      // One tag byte per string; tags "x" and "yz" give (1+1)+(1+2)=5 data bytes plus 2, so 7.
      size += (1 * tags.size());
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static com.google.protobuf.Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Bit 1 marks name present, bit 2 marks id present.
   */
  private int bitField0_;
  public String name;

  private com.google.protobuf.Internal.ProtobufList tags;
  /**
   * Emits name, id and tags in field order under the same presence tests as getSerializedSize,
   * then unknown fields.
   */
  @Override
  public final void writeTo(CodedOutputStream output)
      throws java.io.IOException {
    if (((bitField0_ & 1) == 1)) {
      output.writeString(1, name);
    }
    if (((bitField0_ & 2) == 2)) {
      output.writeInt64(2, id);
    }
    for (int i = 0; i < tags.size(); i++) {
      output.writeString(3, (String) tags.get(i));
    }
    unknownFields.writeTo(output);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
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
      // tags is the only list, so it is the only thing frozen.
      case MAKE_IMMUTABLE: {
        tags.makeImmutable();

        return null;
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        PromotionItem other = (PromotionItem) arg1;
        name = visitor.visitString(
            hasName(), name,
            other.hasName(), other.name);
        id = visitor.visitLong(
            hasId(), id,
            other.hasId(), other.id);
        tags = visitor.visitList(tags, other.tags);
        // Presence bits are merged only for MergeFromVisitor, so a name or id set in other stays
        // marked afterwards.
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        // arg1, the extension registry, is not read; no field here parses a nested message.
        boolean done = false;
        while (!done) {
          try {
            // wire tag: (field number << 3) | wire type
            int tag = input.readTag();
            switch (tag) {
              case 0: {
                done = true;
                break;
              }
              case 10: {
                String s = input.readString();
                bitField0_ |= 1;
                name = s;
                break;
              }
              // Tag 16 is field 2 as a varint (2 << 3 is 16, wire type 0), read as a signed 64-bit
              // id.
              case 16: {
                bitField0_ |= 2;
                id = input.readInt64();
                break;
              }
              // Tag 26 is field 3; each occurrence appends one tag, copying a frozen list first.
              case 26: {
                String s = input.readString();
                if (!tags.isModifiable()) {
                  tags =
                      GeneratedMessageLite.mutableCopy(tags);
                }
                tags.add(s);
                break;
              }
              default: {
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partial message rides on the exception before it is wrapped in RuntimeException.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (java.io.IOException e) {
            com.google.protobuf.InvalidProtocolBufferException wrappedException =
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage());
            wrappedException.setUnfinishedMessage(this);
            throw new RuntimeException(wrappedException);
          }
        }

      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // Creates one parser per class under the class lock; the volatile field makes the finished
      // parser visible to other threads.
      case GET_PARSER: {
        if (PARSER == null) {
          synchronized (PromotionItem.class) {
            if (PARSER == null) {
              PARSER =
                  new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }
  /**
   * Returns the frozen shared instance: empty name, id 0, no tags and no presence bits.
   */
  public static PromotionItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser PARSER;

  private boolean hasName() {
    return ((bitField0_ & 1) == 1);
  }
  private boolean hasId() {
    return ((bitField0_ & 2) == 2);
  }

  public static PromotionItemBuilder newBuilder() {
    return (PromotionItemBuilder) DEFAULT_INSTANCE
        .toBuilder();
  }

  /**
   * Field 2; 0 both when unset and when sent as 0, so hasId tells them apart.
   */
  private long id;

  static final PromotionItem DEFAULT_INSTANCE = new PromotionItem();

  static {
    // Frozen once at class load so it can serve as builder template and parser prototype.
    DEFAULT_INSTANCE.makeImmutable();
  }

}

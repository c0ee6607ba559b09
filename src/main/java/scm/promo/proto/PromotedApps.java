/*
 * Holds a lite protobuf message with six repeated string lists, two repeated int32 lists (values
 * and ids), optional name, enabled and description fields, a repeated string list of labels and a
 * repeated list of nested PromotionItem messages. getSerializedSize and writeTo walk field numbers
 * 1 to 13 in the same order, and both test the same bitField0_ bits for name, enabled and
 * description, so the computed size matches the bytes written. The library drives dynamicMethod to
 * create instances and builders, freeze lists, merge another message and parse from a stream.
 * DEFAULT_INSTANCE is built and frozen in the static initializer and serves as the template for
 * newBuilder and the shared parser.
 */
package scm.promo.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

public final class PromotedApps
    extends GeneratedMessageLite
    implements PromotedAppsOrBuilder {
  /**
   * Every list starts empty and both strings start as empty text, so getters and size loops never
   * meet null; NEW_MUTABLE_INSTANCE and DEFAULT_INSTANCE both come from here.
   */
  private PromotedApps() {
    keywords = emptyProtobufList();
    categories = emptyProtobufList();
    tags = emptyProtobufList();
    packages = emptyProtobufList();
    countries = emptyProtobufList();
    regions = emptyProtobufList();
    values = emptyIntList();
    name = "";
    labels = emptyProtobufList();
    items = emptyProtobufList();
    description = "";
    ids = emptyIntList();
  }
  /**
   * Sums the encoded length of every present field plus unknown fields, then stores it in
   * memoizedSerializedSize so later calls return at once; the sum has to equal what writeTo emits.
   */
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;

    // -1 means the size has not been computed yet
    if (size != -1) return size;

    size = 0;
    {
      int dataSize = 0;
      for (int i = 0; i < keywords.size(); i++) {
        dataSize += CodedOutputStream
            .computeStringSizeNoTag((String) keywords.get(i));
      }
      size += dataSize;
      // One tag byte per element, since field numbers 1 to 15 fit their tag in one byte; keywords
      // "ab" and "cde" give (1+2)+(1+3)=7 data bytes plus 2 tag bytes, so 9.
      size += (1 * keywords.size());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < categories.size(); i++) {
        dataSize += CodedOutputStream
            .computeStringSizeNoTag((String) categories.get(i));
      }
      size += dataSize;
      size += (1 * categories.size());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < tags.size(); i++) {
        dataSize += CodedOutputStream
            .computeStringSizeNoTag((String) tags.get(i));
      }
      size += dataSize;
      size += (1 * tags.size());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < packages.size(); i++) {
        dataSize += CodedOutputStream
            .computeStringSizeNoTag((String) packages.get(i));
      }
      size += dataSize;
      size += (1 * packages.size());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < countries.size(); i++) {
        dataSize += CodedOutputStream
            .computeStringSizeNoTag((String) countries.get(i));
      }
      size += dataSize;
      size += (1 * countries.size());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < regions.size(); i++) {
        dataSize += CodedOutputStream
            .computeStringSizeNoTag((String) regions.get(i));
      }
      size += dataSize;
      size += (1 * regions.size());
    }
    {
      // Each int32 is sized as a varint, so a negative value takes ten bytes; with one tag byte
      // per element this matches writeTo writing every value separately rather than as one packed
      // block.
      int dataSize = 0;
      for (int i = 0; i < values.size(); i++) {
        dataSize += CodedOutputStream
            .computeInt32SizeNoTag(values.getInt(i));
      }
      size += dataSize;
      size += (1 * values.size());
    }
    // name, enabled and description count only when their presence bit is set; an empty name that
    // was parsed still has its bit set and is counted.
    if (((bitField0_ & 1) == 1)) {
      size += CodedOutputStream.computeStringSize(8, name);
    }
    if (((bitField0_ & 2) == 2)) {
      // A present bool always costs two bytes: one tag byte for field 9 and one value byte.
      size += CodedOutputStream.computeBoolSize(9, enabled);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < labels.size(); i++) {
        dataSize += CodedOutputStream
            .computeStringSizeNoTag((String) labels.get(i));
      }
      size += dataSize;
      size += (1 * labels.size());
    }
    // Each nested PromotionItem adds its tag, a length prefix and its own serialized size, which
    // it memoizes in turn.
    for (int i = 0; i < items.size(); i++) {
      size += CodedOutputStream
          .computeMessageSize(11, (com.google.protobuf.MessageLite) items.get(i));
    }
    if (((bitField0_ & 4) == 4)) {
      size += CodedOutputStream.computeStringSize(12, description);
    }
    {
      // Field 13 ids are sized exactly like values: one varint each plus one tag byte each.
      int dataSize = 0;
      for (int i = 0; i < ids.size(); i++) {
        dataSize += CodedOutputStream
            .computeInt32SizeNoTag(ids.getInt(i));
      }
      size += dataSize;
      size += (1 * ids.size());
    }
    // Unknown fields kept during parsing are counted too, so they survive a parse and rewrite.
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Returns the one parser shared by all instances, created lazily in the GET_PARSER branch of
   * dynamicMethod.
   */
  public static com.google.protobuf.Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Presence bits: 1 for name, 2 for enabled, 4 for description; set while parsing and OR-ed in on
   * a merge, and nothing in this class clears them.
   */
  private int bitField0_;
  /**
   * Field 1 list; it may be frozen, so parsing swaps in a mutable copy before adding.
   */
  private com.google.protobuf.Internal.ProtobufList keywords;
  public final int getKeywordsCount() {
    return keywords.size();
  }
  /**
   * The index must lie in 0 to getKeywordsCount() - 1; other indexes throw from the list.
   */
  public final String getKeywords(int index) {
    return (String) keywords.get(index);
  }
  private com.google.protobuf.Internal.ProtobufList categories;
  public final String getCategories(int index) {
    return (String) categories.get(index);
  }
  private com.google.protobuf.Internal.ProtobufList tags;
  public final String getTags(int index) {
    return (String) tags.get(index);
  }
  private com.google.protobuf.Internal.ProtobufList packages;
  public final String getPackages(int index) {
    return (String) packages.get(index);
  }
  private com.google.protobuf.Internal.ProtobufList countries;
  public final String getCountries(int index) {
    return (String) countries.get(index);
  }
  private com.google.protobuf.Internal.ProtobufList regions;
  public final String getRegions(int index) {
    return (String) regions.get(index);
  }
  /**
   * Field 7, accepted on the wire both one value per tag and packed.
   */
  private com.google.protobuf.Internal.IntList values;
  public final int getValues(int index) {
    return values.getInt(index);
  }
  /**
   * Field 8; meaningful only when bit 1 of bitField0_ is set, since unset and empty both read as
   * empty text.
   */
  public String name;

  /**
   * Field 9; false both when unset and when sent as false, so hasEnabled tells the two apart.
   */
  public boolean enabled;

  public com.google.protobuf.Internal.ProtobufList labels;

  /**
   * Field 11, PromotionItem messages parsed with PromotionItem.parser().
   */
  public com.google.protobuf.Internal.ProtobufList items;

  public String description;
  /**
   * True once a description was parsed or merged in, even an empty one.
   */
  public final boolean hasDescription() {
    return ((bitField0_ & 4) == 4);
  }
  private com.google.protobuf.Internal.IntList ids;
  public final int getIdsCount() {
    return ids.size();
  }
  public final int getIds(int index) {
    return ids.getInt(index);
  }
  /**
   * Writes fields in ascending field-number order under the same presence tests as
   * getSerializedSize; values and ids go out one tag per element, unknown fields last.
   */
  @Override
  public final void writeTo(CodedOutputStream output)
      throws java.io.IOException {
    for (int i = 0; i < keywords.size(); i++) {
      output.writeString(1, (String) keywords.get(i));
    }
    for (int i = 0; i < categories.size(); i++) {
      output.writeString(2, (String) categories.get(i));
    }
    for (int i = 0; i < tags.size(); i++) {
      output.writeString(3, (String) tags.get(i));
    }
    for (int i = 0; i < packages.size(); i++) {
      output.writeString(4, (String) packages.get(i));
    }
    for (int i = 0; i < countries.size(); i++) {
      output.writeString(5, (String) countries.get(i));
    }
    for (int i = 0; i < regions.size(); i++) {
      output.writeString(6, (String) regions.get(i));
    }
    for (int i = 0; i < values.size(); i++) {
      output.writeInt32(7, values.getInt(i));
    }
    if (((bitField0_ & 1) == 1)) {
      output.writeString(8, name);
    }
    if (((bitField0_ & 2) == 2)) {
      output.writeBool(9, enabled);
    }
    for (int i = 0; i < labels.size(); i++) {
      output.writeString(10, (String) labels.get(i));
    }
    for (int i = 0; i < items.size(); i++) {
      output.writeMessage(11, (com.google.protobuf.MessageLite) items.get(i));
    }
    if (((bitField0_ & 4) == 4)) {
      output.writeString(12, description);
    }
    for (int i = 0; i < ids.size(); i++) {
      output.writeInt32(13, ids.getInt(i));
    }
    unknownFields.writeTo(output);
  }

  /**
   * Single entry point through which GeneratedMessageLite asks for instances, builders, freezing,
   * merging, parsing and the parser; any request not handled in the switch throws
   * UnsupportedOperationException.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PromotedApps();
      }
      case NEW_BUILDER: {
        return new PromotedAppsBuilder((byte) 0);
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Freezes all ten lists; any later parse or merge into this object must make a mutable copy
      // before adding.
      case MAKE_IMMUTABLE: {
        keywords.makeImmutable();
        categories.makeImmutable();
        tags.makeImmutable();
        packages.makeImmutable();
        countries.makeImmutable();
        regions.makeImmutable();
        values.makeImmutable();
        labels.makeImmutable();
        items.makeImmutable();
        ids.makeImmutable();

        return null;
      }
      // Walks every field through the visitor; for MergeFromVisitor, lists from other are appended
      // and a scalar set in other replaces this one, using the presence flags passed alongside
      // each value.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        PromotedApps other = (PromotedApps) arg1;
        keywords = visitor.visitList(keywords, other.keywords);
        categories = visitor.visitList(categories, other.categories);
        tags = visitor.visitList(tags, other.tags);
        packages = visitor.visitList(packages, other.packages);
        countries = visitor.visitList(countries, other.countries);
        regions = visitor.visitList(regions, other.regions);
        values = visitor.visitIntList(values, other.values);
        name = visitor.visitString(
            hasName(), name,
            other.hasName(), other.name);
        enabled = visitor.visitBoolean(
            hasEnabled(), enabled,
            other.hasEnabled(), other.enabled);
        labels = visitor.visitList(labels, other.labels);
        items = visitor.visitList(items, other.items);
        description = visitor.visitString(
            hasDescription(), description,
            other.hasDescription(), other.description);
        ids = visitor.visitIntList(ids, other.ids);
        // Only a real merge copies presence bits, so a field set in either message stays marked
        // afterwards; other visitors leave the bits as they are.
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      // Reads tags until tag 0 ends the input or parseUnknownField returns false; fields may
      // arrive in any order and repeated ones append to what is already there.
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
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
              // Tag 10 is field 1 with wire type 2: 1 << 3 is 8, plus 2.
              case 10: {
                String s = input.readString();
                // The list may be the frozen initial list or a frozen one from a built message, so
                // it is replaced by a mutable copy before the first add.
                if (!keywords.isModifiable()) {
                  keywords =
                      GeneratedMessageLite.mutableCopy(keywords);
                }
                keywords.add(s);
                break;
              }
              // Tags 18, 26, 34, 42 and 50 are fields 2 to 6, each length-delimited and handled
              // like keywords.
              case 18: {
                String s = input.readString();
                if (!categories.isModifiable()) {
                  categories =
                      GeneratedMessageLite.mutableCopy(categories);
                }
                categories.add(s);
                break;
              }
              case 26: {
                String s = input.readString();
                if (!tags.isModifiable()) {
                  tags =
                      GeneratedMessageLite.mutableCopy(tags);
                }
                tags.add(s);
                break;
              }
              case 34: {
                String s = input.readString();
                if (!packages.isModifiable()) {
                  packages =
                      GeneratedMessageLite.mutableCopy(packages);
                }
                packages.add(s);
                break;
              }
              case 42: {
                String s = input.readString();
                if (!countries.isModifiable()) {
                  countries =
                      GeneratedMessageLite.mutableCopy(countries);
                }
                countries.add(s);
                break;
              }
              case 50: {
                String s = input.readString();
                if (!regions.isModifiable()) {
                  regions =
                      GeneratedMessageLite.mutableCopy(regions);
                }
                regions.add(s);
                break;
              }
              // Tag 56 is field 7 as one bare varint (7 << 3 is 56, wire type 0).
              case 56: {
                if (!values.isModifiable()) {
                  values = GeneratedMessageLite.mutableCopy(values);
                }
                values.addInt(input.readInt32());
                break;
              }
              // Tag 58 is field 7 packed: a length prefix, then varints read until the pushed
              // limit; popLimit restores the outer limit so the next tag comes from this message
              // again.
              case 58: {
                int length = input.pushLimit(input.readRawVarint32());
                // The copy is made only for a non-empty block, so a zero-length block leaves the
                // frozen list untouched.
                if (!values.isModifiable() && input.getBytesUntilLimit() > 0) {
                  values = GeneratedMessageLite.mutableCopy(values);
                }
                while (input.getBytesUntilLimit() > 0) {
                  values.addInt(input.readInt32());
                }
                input.popLimit(length);
                break;
              }
              // Tag 66 is field 8; the bit is set even for an empty string, so name is then
              // written back.
              case 66: {
                String s = input.readString();
                bitField0_ |= 1;
                name = s;
                break;
              }
              // Tag 72 is field 9 as a varint; any nonzero varint reads as true.
              case 72: {
                bitField0_ |= 2;
                enabled = input.readBool();
                break;
              }
              case 82: {
                String s = input.readString();
                if (!labels.isModifiable()) {
                  labels =
                      GeneratedMessageLite.mutableCopy(labels);
                }
                labels.add(s);
                break;
              }
              // Tag 90 is field 11; readMessage reads a length prefix and parses that many bytes
              // as a PromotionItem with the same extension registry.
              case 90: {
                if (!items.isModifiable()) {
                  items =
                      GeneratedMessageLite.mutableCopy(items);
                }
                items.add(
                    input.readMessage(PromotionItem.parser(),
                        extensionRegistry));
                break;
              }
              // Tag 98 is field 12, setting bit 4.
              case 98: {
                String s = input.readString();
                bitField0_ |= 4;
                description = s;
                break;
              }
              // Tags 104 and 106 accept field 13 unpacked and packed, the same way 56 and 58 do
              // for values.
              case 104: {
                if (!ids.isModifiable()) {
                  ids = GeneratedMessageLite.mutableCopy(ids);
                }
                ids.addInt(input.readInt32());
                break;
              }
              case 106: {
                int length = input.pushLimit(input.readRawVarint32());
                if (!ids.isModifiable() && input.getBytesUntilLimit() > 0) {
                  ids = GeneratedMessageLite.mutableCopy(ids);
                }
                while (input.getBytesUntilLimit() > 0) {
                  ids.addInt(input.readInt32());
                }
                input.popLimit(length);
                break;
              }
              // Unrecognised tags are kept in unknownFields so writeTo emits them again; a false
              // return stops the loop.
              default: {
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partly filled message is attached before wrapping in RuntimeException, so a
            // caller that unwraps it can see what was read.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (java.io.IOException e) {
            // Other I/O errors become an InvalidProtocolBufferException with the same text and
            // partial message, then are wrapped the same way.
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
      // Double-checked lazy creation: PARSER is volatile and rechecked under the class lock, so
      // racing threads still create only one parser.
      case GET_PARSER: {
        if (PARSER == null) {
          synchronized (PromotedApps.class) {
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

  private static volatile com.google.protobuf.Parser PARSER;

  private boolean hasName() {
    return ((bitField0_ & 1) == 1);
  }
  private boolean hasEnabled() {
    return ((bitField0_ & 2) == 2);
  }

  /**
   * toBuilder on DEFAULT_INSTANCE reaches NEW_BUILDER in dynamicMethod, which uses the byte
   * constructor of PromotedAppsBuilder.
   */
  public static PromotedAppsBuilder newBuilder() {
    return (PromotedAppsBuilder) DEFAULT_INSTANCE
        .toBuilder();
  }

  /**
   * Made by the private constructor, so every list is empty and no presence bit is set.
   */
  static final PromotedApps DEFAULT_INSTANCE = new PromotedApps();

  static {
    // Frozen before any use, so newBuilder, the parser and all callers can share one unmodifiable
    // template.
    DEFAULT_INSTANCE.makeImmutable();
  }

}

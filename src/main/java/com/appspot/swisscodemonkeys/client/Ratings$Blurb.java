/*
 * Holds one rating blurb as a protocol-buffers lite message with about thirty optional scalar,
 * string and nested-message fields, and converts it to and from the wire format. Presence of each
 * field is tracked by one bit in bitField0_, and writeTo, getSerializedSize, the visitor merge and
 * the stream parser all read or set that same bit for a field, so they must stay in step. The lite
 * runtime drives the class through dynamicMethod, asking it for new instances, builders, the
 * parser and the default instance, and routing parsing through MERGE_FROM_STREAM. Field 1 is
 * required, and the nested parent and category messages must also be complete when present.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Most fields come in pairs of a value field and a hasX test, and the value alone says nothing
 * about presence: an absent int reads as 0 and an absent string as empty.
 */
public final class Ratings$Blurb extends GeneratedMessageLite
    implements Ratings$BlurbOrBuilder {
  // One bit per optional field, set when the field is present.
  private int bitField0_;
  /**
   * Caches the IS_INITIALIZED result: -1 means not yet checked, 0 means a required field was
   * missing, and 1 means complete. Only IS_INITIALIZED writes it.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * Starts every string field as empty instead of null, so the string visitor and getName never
   * see null for an unset field; numeric and boolean fields keep Java's zero defaults.
   */
  private Ratings$Blurb() {
    name_ = "";
    title_ = "";
    summary_ = "";
    author_ = "";
    body_ = "";
    url_ = "";
    label_ = "";
  }

  public String name_;

  /**
   * Each hasX test masks one bit, given out in declaration order rather than by field number: name
   * is bit 0x00000001 and wordCount 0x00000002, while hidden, field 22, uses 0x00100000, the 21st
   * bit.
   */
  private boolean hasName() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }

  private int wordCount_;

  private boolean hasWordCount() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }

  private float rating_;

  private boolean hasRating() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }

  public int votes_;

  private boolean hasVotes() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }

  private String title_;

  private boolean hasTitle() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }

  private long date_;

  private boolean hasDate() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }

  public String summary_;

  private boolean hasSummary() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }

  private int sortOrder_;

  private boolean hasSortOrder() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }

  public int stars_;

  public final boolean hasStars() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }

  public int helpful_;

  public final boolean hasHelpful() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }

  public String author_;

  public final boolean hasAuthor() {
    return ((bitField0_ & 0x00000400) == 0x00000400);
  }

  private int position_;

  private boolean hasPosition() {
    return ((bitField0_ & 0x00000800) == 0x00000800);
  }

  private Ratings$Blurb parent_;

  /**
   * Returns the shared default when parent_ is null, so serialization and the completeness check
   * never dereference null. Presence itself is tracked only by bit 0x00001000, since there is no
   * hasParent.
   */
  private Ratings$Blurb getParent() {
    return parent_ == null ? Ratings$Blurb.getDefaultInstance() : parent_;
  }

  public String body_;

  public final boolean hasBody() {
    return ((bitField0_ & 0x00002000) == 0x00002000);
  }

  private int kind_;

  private boolean hasKind() {
    return ((bitField0_ & 0x00004000) == 0x00004000);
  }

  private boolean sticky_;

  @Deprecated
  private boolean hasSticky() {
    return ((bitField0_ & 0x00008000) == 0x00008000);
  }

  private Ratings$Image image_;

  /**
   * Same null-to-default pattern as getParent; presence of image is bit 0x00010000.
   */
  private Ratings$Image getImage() {
    return image_ == null ? Ratings$Image.getDefaultInstance() : image_;
  }

  private int layout_;

  private boolean hasLayout() {
    return ((bitField0_ & 0x00020000) == 0x00020000);
  }

  private String url_;

  private boolean hasUrl() {
    return ((bitField0_ & 0x00040000) == 0x00040000);
  }

  public boolean verified_;

  private boolean hasVerified() {
    return ((bitField0_ & 0x00080000) == 0x00080000);
  }

  private boolean hidden_;

  private boolean hasHidden() {
    return ((bitField0_ & 0x00100000) == 0x00100000);
  }

  private long timestamp_;

  private boolean hasTimestamp() {
    return ((bitField0_ & 0x00200000) == 0x00200000);
  }

  public int views_;

  public final boolean hasViews() {
    return ((bitField0_ & 0x00400000) == 0x00400000);
  }

  public int likes_;

  public final boolean hasLikes() {
    return ((bitField0_ & 0x00800000) == 0x00800000);
  }

  public long createdTime_;

  private boolean hasCreatedTime() {
    return ((bitField0_ & 0x01000000) == 0x01000000);
  }

  private long updatedTime_;

  private boolean hasUpdatedTime() {
    return ((bitField0_ & 0x02000000) == 0x02000000);
  }

  private String label_;

  private boolean hasLabel() {
    return ((bitField0_ & 0x04000000) == 0x04000000);
  }

  private Ratings$Category category_;

  /**
   * Same null-to-default pattern; presence of category is bit 0x08000000.
   */
  private Ratings$Category getCategory() {
    return category_ == null ? Ratings$Category.getDefaultInstance() : category_;
  }

  private int score_;

  private boolean hasScore() {
    return ((bitField0_ & 0x10000000) == 0x10000000);
  }

  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeString(1, name_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, wordCount_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeFloat(3, rating_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeInt32(4, votes_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeString(5, title_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeInt64(6, date_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeString(7, summary_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.writeInt32(8, sortOrder_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      // Fields 9 and 10 use the unsigned varint encoding, so a negative int is written as its
      // 32-bit unsigned value in five bytes; an int32 field holding a negative value takes ten
      // bytes instead.
      output.writeUInt32(9, stars_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      output.writeUInt32(10, helpful_);
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      output.writeString(11, author_);
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      output.writeInt32(12, position_);
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      output.writeMessage(13, getParent());
    }
    if (((bitField0_ & 0x00002000) == 0x00002000)) {
      output.writeString(14, body_);
    }
    if (((bitField0_ & 0x00004000) == 0x00004000)) {
      output.writeInt32(15, kind_);
    }
    if (((bitField0_ & 0x00008000) == 0x00008000)) {
      output.writeBool(16, sticky_);
    }
    if (((bitField0_ & 0x00010000) == 0x00010000)) {
      output.writeMessage(17, getImage());
    }
    if (((bitField0_ & 0x00020000) == 0x00020000)) {
      output.writeInt32(18, layout_);
    }
    if (((bitField0_ & 0x00040000) == 0x00040000)) {
      output.writeString(19, url_);
    }
    if (((bitField0_ & 0x00080000) == 0x00080000)) {
      output.writeBool(20, verified_);
    }
    if (((bitField0_ & 0x00100000) == 0x00100000)) {
      // Field numbers jump from 20 to 22 here; no field 21 is written.
      output.writeBool(22, hidden_);
    }
    if (((bitField0_ & 0x00200000) == 0x00200000)) {
      output.writeInt64(23, timestamp_);
    }
    if (((bitField0_ & 0x00400000) == 0x00400000)) {
      output.writeInt32(24, views_);
    }
    if (((bitField0_ & 0x00800000) == 0x00800000)) {
      output.writeInt32(25, likes_);
    }
    if (((bitField0_ & 0x01000000) == 0x01000000)) {
      output.writeInt64(26, createdTime_);
    }
    if (((bitField0_ & 0x02000000) == 0x02000000)) {
      output.writeInt64(27, updatedTime_);
    }
    if (((bitField0_ & 0x04000000) == 0x04000000)) {
      output.writeString(28, label_);
    }
    if (((bitField0_ & 0x08000000) == 0x08000000)) {
      output.writeMessage(29, getCategory());
    }
    if (((bitField0_ & 0x10000000) == 0x10000000)) {
      output.writeInt32(30, score_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    // Any value other than -1 is a cached total from an earlier call, returned without
    // recomputing.
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream.computeStringSize(1, name_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream.computeInt32Size(2, wordCount_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      // A float always takes a 4-byte fixed value after its tag, so field 3 costs 1 + 4 = 5 bytes.
      size += CodedOutputStream.computeFloatSize(3, rating_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream.computeInt32Size(4, votes_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream.computeStringSize(5, title_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream.computeInt64Size(6, date_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream.computeStringSize(7, summary_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += CodedOutputStream.computeInt32Size(8, sortOrder_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      size += CodedOutputStream.computeUInt32Size(9, stars_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      size += CodedOutputStream.computeUInt32Size(10, helpful_);
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      size += CodedOutputStream.computeStringSize(11, author_);
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      size += CodedOutputStream.computeInt32Size(12, position_);
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      size += CodedOutputStream.computeMessageSize(13, getParent());
    }
    if (((bitField0_ & 0x00002000) == 0x00002000)) {
      size += CodedOutputStream.computeStringSize(14, body_);
    }
    if (((bitField0_ & 0x00004000) == 0x00004000)) {
      size += CodedOutputStream.computeInt32Size(15, kind_);
    }
    if (((bitField0_ & 0x00008000) == 0x00008000)) {
      // Field 16 is the first whose tag no longer fits one varint byte (16 << 3 = 128), so this
      // bool costs 2 tag bytes + 1 value byte = 3.
      size += CodedOutputStream.computeBoolSize(16, sticky_);
    }
    if (((bitField0_ & 0x00010000) == 0x00010000)) {
      size += CodedOutputStream.computeMessageSize(17, getImage());
    }
    if (((bitField0_ & 0x00020000) == 0x00020000)) {
      size += CodedOutputStream.computeInt32Size(18, layout_);
    }
    if (((bitField0_ & 0x00040000) == 0x00040000)) {
      size += CodedOutputStream.computeStringSize(19, url_);
    }
    if (((bitField0_ & 0x00080000) == 0x00080000)) {
      size += CodedOutputStream.computeBoolSize(20, verified_);
    }
    if (((bitField0_ & 0x00100000) == 0x00100000)) {
      size += CodedOutputStream.computeBoolSize(22, hidden_);
    }
    if (((bitField0_ & 0x00200000) == 0x00200000)) {
      size += CodedOutputStream.computeInt64Size(23, timestamp_);
    }
    if (((bitField0_ & 0x00400000) == 0x00400000)) {
      size += CodedOutputStream.computeInt32Size(24, views_);
    }
    if (((bitField0_ & 0x00800000) == 0x00800000)) {
      size += CodedOutputStream.computeInt32Size(25, likes_);
    }
    if (((bitField0_ & 0x01000000) == 0x01000000)) {
      size += CodedOutputStream.computeInt64Size(26, createdTime_);
    }
    if (((bitField0_ & 0x02000000) == 0x02000000)) {
      size += CodedOutputStream.computeInt64Size(27, updatedTime_);
    }
    if (((bitField0_ & 0x04000000) == 0x04000000)) {
      size += CodedOutputStream.computeStringSize(28, label_);
    }
    if (((bitField0_ & 0x08000000) == 0x08000000)) {
      size += CodedOutputStream.computeMessageSize(29, getCategory());
    }
    if (((bitField0_ & 0x10000000) == 0x10000000)) {
      size += CodedOutputStream.computeInt32Size(30, score_);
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
      case NEW_MUTABLE_INSTANCE: {
        // Is a fresh mutable instance with empty strings and no bits set, used as the target of
        // parsing.
        return new Ratings$Blurb();
      }
      case IS_INITIALIZED: {
        // A cached 1 answers at once with a non-null value, meaning complete, and a cached 0
        // answers null, meaning incomplete.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return DEFAULT_INSTANCE;
        if (isInitialized == 0) return null;

        // arg0 says whether to store the outcome; with false, the check runs again on every call.
        boolean shouldMemoize = ((Boolean) arg0).booleanValue();
        // Field 1 is required, and its presence bit decides here, whatever name_ holds.
        if (!hasName()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
          return null;
        }
        // Nested messages are checked only when their bit is set, and image is not checked at all.
        if (((bitField0_ & 0x00001000) == 0x00001000) && !getParent().isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
          return null;
        }
        if (((bitField0_ & 0x08000000) == 0x08000000) && !getCategory().isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
          return null;
        }
        if (shouldMemoize) {
          memoizedIsInitialized = 1;
        }
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Has nothing to freeze, since every field is a scalar, a string or a single message
        // reference.
        return null;
      }
      case NEW_BUILDER: {
        // The byte argument only selects the package-visible builder constructor.
        return new Ratings$Blurb$Builder((byte) 0);
      }
      case VISIT: {
        // Combines this message with other field by field through the visitor. For the merge
        // visitor, a field present in other replaces this one's value and nested messages are
        // merged recursively.
        Visitor visitor = (Visitor) arg0;
        Ratings$Blurb other = (Ratings$Blurb) arg1;
        name_ = visitor.visitString(
            hasName(), name_,
            other.hasName(), other.name_);
        wordCount_ = visitor.visitInt(
            hasWordCount(), wordCount_,
            other.hasWordCount(), other.wordCount_);
        rating_ = visitor.visitFloat(
            hasRating(), rating_,
            other.hasRating(), other.rating_);
        votes_ = visitor.visitInt(
            hasVotes(), votes_,
            other.hasVotes(), other.votes_);
        title_ = visitor.visitString(
            hasTitle(), title_,
            other.hasTitle(), other.title_);
        date_ = visitor.visitLong(
            hasDate(), date_,
            other.hasDate(), other.date_);
        summary_ = visitor.visitString(
            hasSummary(), summary_,
            other.hasSummary(), other.summary_);
        sortOrder_ = visitor.visitInt(
            hasSortOrder(), sortOrder_,
            other.hasSortOrder(), other.sortOrder_);
        stars_ = visitor.visitInt(
            hasStars(), stars_,
            other.hasStars(), other.stars_);
        helpful_ = visitor.visitInt(
            hasHelpful(), helpful_,
            other.hasHelpful(), other.helpful_);
        author_ = visitor.visitString(
            hasAuthor(), author_,
            other.hasAuthor(), other.author_);
        position_ = visitor.visitInt(
            hasPosition(), position_,
            other.hasPosition(), other.position_);
        // Message fields pass only the two references, not presence bits, so a null reference
        // decides whether there is anything to visit.
        parent_ = (Ratings$Blurb) visitor.visitMessage(parent_, other.parent_);
        body_ = visitor.visitString(
            hasBody(), body_,
            other.hasBody(), other.body_);
        kind_ = visitor.visitInt(
            hasKind(), kind_,
            other.hasKind(), other.kind_);
        sticky_ = visitor.visitBoolean(
            hasSticky(), sticky_,
            other.hasSticky(), other.sticky_);
        image_ = (Ratings$Image) visitor.visitMessage(image_, other.image_);
        layout_ = visitor.visitInt(
            hasLayout(), layout_,
            other.hasLayout(), other.layout_);
        url_ = visitor.visitString(
            hasUrl(), url_,
            other.hasUrl(), other.url_);
        verified_ = visitor.visitBoolean(
            hasVerified(), verified_,
            other.hasVerified(), other.verified_);
        hidden_ = visitor.visitBoolean(
            hasHidden(), hidden_,
            other.hasHidden(), other.hidden_);
        timestamp_ = visitor.visitLong(
            hasTimestamp(), timestamp_,
            other.hasTimestamp(), other.timestamp_);
        views_ = visitor.visitInt(
            hasViews(), views_,
            other.hasViews(), other.views_);
        likes_ = visitor.visitInt(
            hasLikes(), likes_,
            other.hasLikes(), other.likes_);
        createdTime_ = visitor.visitLong(
            hasCreatedTime(), createdTime_,
            other.hasCreatedTime(), other.createdTime_);
        updatedTime_ = visitor.visitLong(
            hasUpdatedTime(), updatedTime_,
            other.hasUpdatedTime(), other.updatedTime_);
        label_ = visitor.visitString(
            hasLabel(), label_,
            other.hasLabel(), other.label_);
        category_ = (Ratings$Category) visitor.visitMessage(category_, other.category_);
        score_ = visitor.visitInt(
            hasScore(), score_,
            other.hasScore(), other.score_);
        // Only the merge visitor unions the presence bits, so every field set in other also counts
        // as set here; any other visitor leaves bitField0_ unchanged.
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        // Reads tags until the end of input, where readTag returns 0, or until an end-group tag
        // that the unknown-field parser declines. Each tag is the field number shifted left three
        // bits, plus the wire type: 29 is 3 << 3 | 5 for a 32-bit float, and 106 is 13 << 3 | 2
        // for length-delimited data. A scalar seen twice keeps its last value, while a nested
        // message seen twice is merged.
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // Reads the string before setting the bit, so a failed read leaves the field
                // marked absent.
                String s = input.readString();
                bitField0_ |= 0x00000001;
                name_ = s;
                break;
              }
              case 16: {
                bitField0_ |= 0x00000002;
                wordCount_ = input.readInt32();
                break;
              }
              case 29: {
                bitField0_ |= 0x00000004;
                rating_ = input.readFloat();
                break;
              }
              case 32: {
                bitField0_ |= 0x00000008;
                votes_ = input.readInt32();
                break;
              }
              case 42: {
                String s = input.readString();
                bitField0_ |= 0x00000010;
                title_ = s;
                break;
              }
              case 48: {
                bitField0_ |= 0x00000020;
                date_ = input.readInt64();
                break;
              }
              case 58: {
                String s = input.readString();
                bitField0_ |= 0x00000040;
                summary_ = s;
                break;
              }
              case 64: {
                bitField0_ |= 0x00000080;
                sortOrder_ = input.readInt32();
                break;
              }
              case 72: {
                bitField0_ |= 0x00000100;
                stars_ = input.readUInt32();
                break;
              }
              case 80: {
                bitField0_ |= 0x00000200;
                helpful_ = input.readUInt32();
                break;
              }
              case 90: {
                String s = input.readString();
                bitField0_ |= 0x00000400;
                author_ = s;
                break;
              }
              case 96: {
                bitField0_ |= 0x00000800;
                position_ = input.readInt32();
                break;
              }
              case 106: {
                // When a parent was already read, the new one is merged into it: fields present in
                // both take the newer value, and the others keep the earlier one. The same holds
                // for image and category below.
                Ratings$Blurb$Builder subBuilder = null;
                if (((bitField0_ & 0x00001000) == 0x00001000)) {
                  subBuilder = (Ratings$Blurb$Builder) parent_.toBuilder();
                }
                parent_ =
                    (Ratings$Blurb) input.readMessage(DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(parent_);
                  parent_ = (Ratings$Blurb) subBuilder.buildPartial();
                }
                bitField0_ |= 0x00001000;
                break;
              }
              case 114: {
                String s = input.readString();
                bitField0_ |= 0x00002000;
                body_ = s;
                break;
              }
              case 120: {
                bitField0_ |= 0x00004000;
                kind_ = input.readInt32();
                break;
              }
              // Tag 128 is 16 << 3 | 0, the first tag that needs two varint bytes on the wire.
              case 128: {
                bitField0_ |= 0x00008000;
                sticky_ = input.readBool();
                break;
              }
              case 138: {
                Ratings$Image$Builder subBuilder = null;
                if (((bitField0_ & 0x00010000) == 0x00010000)) {
                  subBuilder = (Ratings$Image$Builder) image_.toBuilder();
                }
                image_ =
                    (Ratings$Image) input.readMessage(Ratings$Image.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(image_);
                  image_ = (Ratings$Image) subBuilder.buildPartial();
                }
                bitField0_ |= 0x00010000;
                break;
              }
              case 144: {
                bitField0_ |= 0x00020000;
                layout_ = input.readInt32();
                break;
              }
              case 154: {
                String s = input.readString();
                bitField0_ |= 0x00040000;
                url_ = s;
                break;
              }
              case 160: {
                bitField0_ |= 0x00080000;
                verified_ = input.readBool();
                break;
              }
              // Tag 176 is 22 << 3 | 0. A field 21 arriving on the wire matches no case and goes
              // to the unknown-field path.
              case 176: {
                bitField0_ |= 0x00100000;
                hidden_ = input.readBool();
                break;
              }
              case 184: {
                bitField0_ |= 0x00200000;
                timestamp_ = input.readInt64();
                break;
              }
              case 192: {
                bitField0_ |= 0x00400000;
                views_ = input.readInt32();
                break;
              }
              case 200: {
                bitField0_ |= 0x00800000;
                likes_ = input.readInt32();
                break;
              }
              case 208: {
                bitField0_ |= 0x01000000;
                createdTime_ = input.readInt64();
                break;
              }
              case 216: {
                bitField0_ |= 0x02000000;
                updatedTime_ = input.readInt64();
                break;
              }
              case 226: {
                String s = input.readString();
                bitField0_ |= 0x04000000;
                label_ = s;
                break;
              }
              case 234: {
                Ratings$Category$Builder subBuilder = null;
                if (((bitField0_ & 0x08000000) == 0x08000000)) {
                  subBuilder = (Ratings$Category$Builder) category_.toBuilder();
                }
                category_ =
                    (Ratings$Category) input.readMessage(Ratings$Category.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(category_);
                  category_ = (Ratings$Category) subBuilder.buildPartial();
                }
                bitField0_ |= 0x08000000;
                break;
              }
              case 240: {
                bitField0_ |= 0x10000000;
                score_ = input.readInt32();
                break;
              }
              default: {
                // Stores unrecognized fields in unknownFields for writeTo. A false result means an
                // end-group tag, which ends this message.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message and rethrows it unchecked; the library's parse
            // entry points unwrap it back into InvalidProtocolBufferException.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            // Turns plain I/O errors into a protocol exception so that callers see a single
            // exception type.
            InvalidProtocolBufferException wrapped =
                new InvalidProtocolBufferException(e.getMessage());
            wrapped.setUnfinishedMessage(this);
            throw new RuntimeException(wrapped);
          } finally {
          }
        }
        // Falls through: a finished merge returns the default instance.
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Creates one parser lazily, shared by all threads, using double-checked locking; PARSER
        // is volatile so that a thread reading it outside the lock sees a fully built parser.
        if (PARSER == null) {    synchronized (Ratings$Blurb.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  /**
   * Is the shared empty, immutable instance: the parser prototype, the builder seed, and the
   * non-null answer IS_INITIALIZED returns for a complete message.
   */
  static final Ratings$Blurb DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Ratings$Blurb();
    // Freezes the default so that no caller can change the values everyone else sees through it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  /** The blurb's text (field 1). */
  public String getName() {
    return name_;
  }

  /**
   * Parses a whole byte array, throwing InvalidProtocolBufferException for malformed input; the
   * library also rejects a result that fails the completeness check above.
   */
  public static Ratings$Blurb parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return (Ratings$Blurb) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Ratings$Blurb getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser PARSER;

  public static Parser parser() {
    // Returns the same lazily created parser that GET_PARSER hands out.
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static Ratings$Blurb$Builder newBuilder() {
    // Goes through DEFAULT_INSTANCE.toBuilder, which reaches NEW_BUILDER, so each new builder
    // starts from the empty default instance.
    return (Ratings$Blurb$Builder) DEFAULT_INSTANCE.toBuilder();
  }
}

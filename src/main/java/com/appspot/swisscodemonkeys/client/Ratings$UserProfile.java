/*
 * Holds a user profile as a protobuf-lite message with eighteen numbered fields, and keeps the
 * presence of each singular field as one bit in bitField. The two repeated lists, tags_ and
 * storeItems_, need no bit. MERGE_FROM_STREAM in dynamicMethod reads wire tags and sets both a
 * value and its bit, while getSerializedSize and writeTo walk the same bits in field-number order.
 * VISIT combines this profile with another one field by field. The frozen DEFAULT_INSTANCE serves
 * as the empty value, as the prototype for the parser and as the true result of IS_INITIALIZED.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class Ratings$UserProfile extends GeneratedMessageLite
    implements Ratings$UserProfileOrBuilder {
  /**
   * Presence bits, one per singular field in field-number order, from 0x1 for userName_ (field 1)
   * up to 0x8000 for extraNumber_ (field 18); the repeated tags_ (15) and storeItems_ (16) have no
   * bit and are written whenever they hold entries.
   */
  private int bitField;
  private String userName_;
  private String location_;
  /**
   * Raw wire number of the gender; parsing stores only numbers that
   * Ratings$UserProfile$Gender.forNumber recognises.
   */
  private int gender_;
  /**
   * Null until a field-4 value is parsed or merged in; getImage substitutes the default instance
   * so its readers get an object.
   */
  private Ratings$Image image_;
  private Ratings$BlurbList blurbList_;
  private String motto_;
  private int age_;
  private boolean firstFlag_;
  private boolean secondFlag_;
  private int rank_;
  private long firstNumber_;
  private boolean thirdFlag_;
  private long secondNumber_;
  private long thirdNumber_;
  /**
   * Repeated string field 15; it starts as an empty protobuf list and is replaced by a mutable
   * copy when the first entry is parsed.
   */
  private ProtobufList tags_;
  /**
   * Repeated message field 16 of store items, handled like tags_.
   */
  private ProtobufList storeItems_;
  private long fourthNumber_;
  private int extraNumber_;

  /**
   * Sets every field to its protobuf default; bitField stays 0, so no singular field counts as
   * present or is written until a value is parsed or merged.
   */
  private Ratings$UserProfile() {
    userName_ = "";
    location_ = "";
    gender_ = 0;
    image_ = null;
    blurbList_ = null;
    motto_ = "";
    age_ = 0;
    firstFlag_ = false;
    secondFlag_ = false;
    rank_ = 0;
    firstNumber_ = 0L;
    thirdFlag_ = false;
    secondNumber_ = 0L;
    thirdNumber_ = 0L;
    tags_ = emptyProtobufList();
    storeItems_ = emptyProtobufList();
    fourthNumber_ = 0L;
    extraNumber_ = 0;
  }

  /**
   * Each has-method tests one presence bit; VISIT passes them along so that a field left at its
   * default can be told apart from one explicitly set to that same value.
   */
  private boolean hasUserName() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  private boolean hasLocation() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  private boolean hasGender() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  private Ratings$Image getImage() {
    return image_ == null ? Ratings$Image.getDefaultInstance() : image_;
  }
  private Ratings$BlurbList getBlurbList() {
    return blurbList_ == null ? Ratings$BlurbList.getDefaultInstance() : blurbList_;
  }
  private boolean hasMotto() {
    return ((bitField & 0x00000020) == 0x00000020);
  }
  @Deprecated
  private boolean hasAge() {
    return ((bitField & 0x00000040) == 0x00000040);
  }
  private boolean hasFirstFlag() {
    return ((bitField & 0x00000080) == 0x00000080);
  }
  private boolean hasSecondFlag() {
    return ((bitField & 0x00000100) == 0x00000100);
  }
  private boolean hasRank() {
    return ((bitField & 0x00000200) == 0x00000200);
  }
  private boolean hasFirstNumber() {
    return ((bitField & 0x00000400) == 0x00000400);
  }
  private boolean hasThirdFlag() {
    return ((bitField & 0x00000800) == 0x00000800);
  }
  private boolean hasSecondNumber() {
    return ((bitField & 0x00001000) == 0x00001000);
  }
  private boolean hasThirdNumber() {
    return ((bitField & 0x00002000) == 0x00002000);
  }
  private boolean hasFourthNumber() {
    return ((bitField & 0x00004000) == 0x00004000);
  }
  private boolean hasExtraNumber() {
    return ((bitField & 0x00008000) == 0x00008000);
  }
  /**
   * Sums the encoded size of every present field, in the same order and under the same conditions
   * as writeTo, then caches it; memoizedSerializedSize of -1 means not yet computed, and any other
   * value is returned as is, so the result stays valid only while the fields do not change after
   * the first call.
   */
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream.computeStringSize(1, userName_);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream.computeStringSize(2, location_);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream.computeEnumSize(3, gender_);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream.computeMessageSize(4, getImage());
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream.computeMessageSize(5, getBlurbList());
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream.computeStringSize(6, motto_);
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream.computeInt32Size(7, age_);
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      size += CodedOutputStream.computeBoolSize(8, firstFlag_);
    }
    if (((bitField & 0x00000100) == 0x00000100)) {
      size += CodedOutputStream.computeBoolSize(9, secondFlag_);
    }
    if (((bitField & 0x00000200) == 0x00000200)) {
      size += CodedOutputStream.computeInt32Size(10, rank_);
    }
    if (((bitField & 0x00000400) == 0x00000400)) {
      size += CodedOutputStream.computeInt64Size(11, firstNumber_);
    }
    if (((bitField & 0x00000800) == 0x00000800)) {
      size += CodedOutputStream.computeBoolSize(12, thirdFlag_);
    }
    if (((bitField & 0x00001000) == 0x00001000)) {
      size += CodedOutputStream.computeInt64Size(13, secondNumber_);
    }
    if (((bitField & 0x00002000) == 0x00002000)) {
      size += CodedOutputStream.computeInt64Size(14, thirdNumber_);
    }
    {
      // Field 15's tag, 15<<3|2 = 122, fits in one varint byte, so each entry costs 1 tag byte
      // plus its length-prefixed bytes; tags "ab" and "c" give (1+2)+(1+1) = 5 data bytes plus 2
      // tag bytes, 7 in total.
      int dataSize = 0;
      for (int i = 0; i < tags_.size(); i++) {
        dataSize += CodedOutputStream
            .computeStringSizeNoTag((String) tags_.get(i));
      }
      size += dataSize;
      size += 1 * tags_.size();
    }
    // Field 16's tag, 16<<3|2 = 130, needs two varint bytes, so computeMessageSize is used per
    // item to count the tag, the length prefix and the item body together.
    for (int i = 0; i < storeItems_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(16, (MessageLite) storeItems_.get(i));
    }
    if (((bitField & 0x00004000) == 0x00004000)) {
      size += CodedOutputStream.computeInt64Size(17, fourthNumber_);
    }
    if (((bitField & 0x00008000) == 0x00008000)) {
      size += CodedOutputStream.computeInt32Size(18, extraNumber_);
    }
    // Fields with numbers this class does not handle, and unrecognised gender numbers, are counted
    // too, because writeTo emits them again.
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static Ratings$UserProfile getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  /**
   * Every new builder starts from the empty default instance.
   */
  public static Ratings$UserProfile$Builder newBuilder() {
    return (Ratings$UserProfile$Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Single entry point through which the protobuf-lite runtime asks for a new instance, an
   * initialization check, freezing, a new builder, merging, stream parsing, the default instance
   * or the parser; each case returns its result as an Object, and a case not handled here throws
   * UnsupportedOperationException.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Ratings$UserProfile();
      }
      case IS_INITIALIZED: {
        // memoizedIsInitialized is -1 while unknown, 0 after a failed check and 1 after a passed
        // one; a non-null return (DEFAULT_INSTANCE) means initialized and null means not.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return DEFAULT_INSTANCE;
        if (isInitialized == 0) return null;

        // arg0 says whether the outcome should be cached in memoizedIsInitialized.
        boolean shouldMemoize = ((Boolean) arg0).booleanValue();
        // Only a present blurb list that fails its own check can make the profile uninitialized;
        // no other field is checked, so an empty profile passes.
        if (((bitField & 0x00000010) == 0x00000010)) {
          if (!getBlurbList().isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
        }
        if (shouldMemoize) memoizedIsInitialized = 1;
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes both lists so that later parsing must copy them before adding; the static block
        // freezes DEFAULT_INSTANCE this way.
        tags_.makeImmutable();
        storeItems_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Ratings$UserProfile$Builder((byte) 0);
      }
      // Combines this profile with arg1 field by field through the visitor, passing presence bits
      // so the visitor can tell set fields from defaults; the two message fields are passed
      // without bits, with null standing for absent.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Ratings$UserProfile other = (Ratings$UserProfile) arg1;
        userName_ = visitor.visitString(
            hasUserName(), userName_,
            other.hasUserName(), other.userName_);
        location_ = visitor.visitString(
            hasLocation(), location_,
            other.hasLocation(), other.location_);
        gender_ = visitor.visitInt(
            hasGender(), gender_,
            other.hasGender(), other.gender_);
        image_ = (Ratings$Image) visitor.visitMessage(
            image_, other.image_);
        blurbList_ = (Ratings$BlurbList) visitor.visitMessage(
            blurbList_, other.blurbList_);
        motto_ = visitor.visitString(
            hasMotto(), motto_,
            other.hasMotto(), other.motto_);
        age_ = visitor.visitInt(
            hasAge(), age_,
            other.hasAge(), other.age_);
        firstFlag_ = visitor.visitBoolean(
            hasFirstFlag(), firstFlag_,
            other.hasFirstFlag(), other.firstFlag_);
        secondFlag_ = visitor.visitBoolean(
            hasSecondFlag(), secondFlag_,
            other.hasSecondFlag(), other.secondFlag_);
        rank_ = visitor.visitInt(
            hasRank(), rank_,
            other.hasRank(), other.rank_);
        firstNumber_ = visitor.visitLong(
            hasFirstNumber(), firstNumber_,
            other.hasFirstNumber(), other.firstNumber_);
        thirdFlag_ = visitor.visitBoolean(
            hasThirdFlag(), thirdFlag_,
            other.hasThirdFlag(), other.thirdFlag_);
        secondNumber_ = visitor.visitLong(
            hasSecondNumber(), secondNumber_,
            other.hasSecondNumber(), other.secondNumber_);
        thirdNumber_ = visitor.visitLong(
            hasThirdNumber(), thirdNumber_,
            other.hasThirdNumber(), other.thirdNumber_);
        tags_= visitor.visitList(tags_, other.tags_);
        storeItems_= visitor.visitList(storeItems_, other.storeItems_);
        fourthNumber_ = visitor.visitLong(
            hasFourthNumber(), fourthNumber_,
            other.hasFourthNumber(), other.fourthNumber_);
        extraNumber_ = visitor.visitInt(
            hasExtraNumber(), extraNumber_,
            other.hasExtraNumber(), other.extraNumber_);
        // Only a merge adopts the other profile's presence bits, so fields set there count as set
        // here afterwards; any other visitor leaves bitField unchanged.
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField |= other.bitField;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        // Reads tags until readTag returns 0 at the end of input, or until parseUnknownField
        // returns false, which happens on an end-group tag.
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tags for field numbers not handled below go to unknownFields, so writeTo emits
              // them again unchanged.
              default: {
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              // Each case value is a wire tag, the field number shifted left 3 bits and ORed with
              // the wire type: 10 = 1<<3|2 is field 1 length-delimited, and 24 = 3<<3|0 is field 3
              // as a varint.
              case 10: {
                String s = input.readString();
                bitField |= 0x00000001;
                userName_ = s;
                break;
              }
              case 18: {
                String s = input.readString();
                bitField |= 0x00000002;
                location_ = s;
                break;
              }
              case 24: {
                int rawValue = input.readEnum();
                Ratings$UserProfile$Gender value = Ratings$UserProfile$Gender.forNumber(rawValue);
                // A gender number that forNumber does not know is kept as an unknown varint of
                // field 3 and the presence bit stays clear, so hasGender reports false, yet the
                // number is still written back out.
                if (value == null) {
                  super.mergeVarintField(3, rawValue);
                } else {
                  bitField |= 0x00000004;
                  gender_ = rawValue;
                }
                break;
              }
              case 34: {
                Ratings$Image$Builder subBuilder = null;
                // A repeated occurrence of field 4 is merged into the image already read instead
                // of replacing it: fields set in the new value override, and the others are kept.
                if (((bitField & 0x00000008) == 0x00000008)) {
                  subBuilder = (Ratings$Image$Builder) image_.toBuilder();
                }
                image_ = (Ratings$Image) input.readMessage(Ratings$Image.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(image_);
                  image_ = (Ratings$Image) subBuilder.buildPartial();
                }
                bitField |= 0x00000008;
                break;
              }
              case 42: {
                Ratings$BlurbList$Builder subBuilder = null;
                // Same merge-on-repeat rule as the image, applied to field 5.
                if (((bitField & 0x00000010) == 0x00000010)) {
                  subBuilder = (Ratings$BlurbList$Builder) blurbList_.toBuilder();
                }
                blurbList_ = (Ratings$BlurbList) input.readMessage(Ratings$BlurbList.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(blurbList_);
                  blurbList_ = (Ratings$BlurbList) subBuilder.buildPartial();
                }
                bitField |= 0x00000010;
                break;
              }
              case 50: {
                String s = input.readString();
                bitField |= 0x00000020;
                motto_ = s;
                break;
              }
              case 56: {
                bitField |= 0x00000040;
                age_ = input.readInt32();
                break;
              }
              case 64: {
                bitField |= 0x00000080;
                firstFlag_ = input.readBool();
                break;
              }
              case 72: {
                bitField |= 0x00000100;
                secondFlag_ = input.readBool();
                break;
              }
              case 80: {
                bitField |= 0x00000200;
                rank_ = input.readInt32();
                break;
              }
              case 88: {
                bitField |= 0x00000400;
                firstNumber_ = input.readInt64();
                break;
              }
              case 96: {
                bitField |= 0x00000800;
                thirdFlag_ = input.readBool();
                break;
              }
              case 104: {
                bitField |= 0x00001000;
                secondNumber_ = input.readInt64();
                break;
              }
              case 112: {
                bitField |= 0x00002000;
                thirdNumber_ = input.readInt64();
                break;
              }
              case 122: {
                  String s = input.readString();
                  // The list may be the initial empty list or one frozen by MAKE_IMMUTABLE, so it
                  // is copied before the first add and the copy is reused for later adds.
                  if (!tags_.isModifiable()) {
                    tags_ = GeneratedMessageLite.mutableCopy(tags_);
                  }
                  tags_.add(s);
                  break;
              }
              case 130: {
                  if (!storeItems_.isModifiable()) {
                    storeItems_ =
                        GeneratedMessageLite.mutableCopy(storeItems_);
                  }
                  // Tag 130 is 16<<3|2; each occurrence adds one parsed store item and never
                  // merges into an earlier one.
                  storeItems_.add(
                      input.readMessage(Ratings$StoreItem.parserForType(), extensionRegistry));
                  break;
              }
              case 136: {
                bitField |= 0x00004000;
                fourthNumber_ = input.readInt64();
                break;
              }
              case 144: {
                bitField |= 0x00008000;
                extraNumber_ = input.readInt32();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The exception carries this partly filled profile, so a caller can see what was read
            // before the error, and it is wrapped in a RuntimeException because dynamicMethod
            // declares no checked exceptions.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            // Other IO failures become the same exception type, with the partial profile attached
            // in the same way.
            InvalidProtocolBufferException ex =
                new InvalidProtocolBufferException(
                    e.getMessage());
            ex.setUnfinishedMessage(this);
            throw new RuntimeException(ex);
          }
        }
      }
      // MERGE_FROM_STREAM has no break, so once its loop ends, control falls into this case and
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER lets the unsynchronized read see a fully
        // built parser, and the lock makes sure only one parser is created.
        if (PARSER == null) {
          synchronized (Ratings$UserProfile.class) {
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
  private static volatile Parser PARSER;

  /**
   * Writes the present fields in field-number order, using the same presence tests as
   * getSerializedSize, so the two methods must be changed together; tags_ and storeItems_ emit one
   * tagged record per entry, and unknown fields go last.
   */
  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeString(1, userName_);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeString(2, location_);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeInt32(3, gender_);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.writeMessage(4, getImage());
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      output.writeMessage(5, getBlurbList());
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      output.writeString(6, motto_);
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      output.writeInt32(7, age_);
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      output.writeBool(8, firstFlag_);
    }
    if (((bitField & 0x00000100) == 0x00000100)) {
      output.writeBool(9, secondFlag_);
    }
    if (((bitField & 0x00000200) == 0x00000200)) {
      output.writeInt32(10, rank_);
    }
    if (((bitField & 0x00000400) == 0x00000400)) {
      output.writeInt64(11, firstNumber_);
    }
    if (((bitField & 0x00000800) == 0x00000800)) {
      output.writeBool(12, thirdFlag_);
    }
    if (((bitField & 0x00001000) == 0x00001000)) {
      output.writeInt64(13, secondNumber_);
    }
    if (((bitField & 0x00002000) == 0x00002000)) {
      output.writeInt64(14, thirdNumber_);
    }
    for (int i = 0; i < tags_.size(); i++) {
      output.writeString(15, (String) tags_.get(i));
    }
    for (int i = 0; i < storeItems_.size(); i++) {
      output.writeMessage(16, (MessageLite) storeItems_.get(i));
    }
    if (((bitField & 0x00004000) == 0x00004000)) {
      output.writeInt64(17, fourthNumber_);
    }
    if (((bitField & 0x00008000) == 0x00008000)) {
      output.writeInt32(18, extraNumber_);
    }
    unknownFields.writeTo(output);
  }

  private byte memoizedIsInitialized = -1;
  /**
   * Shared empty profile, frozen in the static block; getDefaultInstance, parser, newBuilder and
   * IS_INITIALIZED all return it or build from it.
   */
  static final Ratings$UserProfile DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Ratings$UserProfile();
    DEFAULT_INSTANCE.makeImmutable();
  }
}

/*
 * Protocol-buffer lite message holding a package name (field 2), a 64-bit timestamp (3), a
 * repeated list of MediatedAdResponse entries (4), three int32 values (fields 5, 6 and 8) and a
 * nested AdId message (9). The single fields record their presence in bitField; the entries list
 * has no bit and simply holds zero or more items. getSerializedSize and writeTo walk the fields in
 * the same number order. The parser in dynamicMethod fills this instance tag by tag, and
 * MediationAdRequestBuilder sets fields outside parsing.
 */
package com.zalnonex.mediation.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

import scm.promo.proto.AdIdBuilder;
import scm.promo.proto.PromotedAppsProto;

public final class MediationAdRequest
    extends GeneratedMessageLite
    implements MediationAdRequestOrBuilder {

  /**
   * Field 3, written only when bit 2 is set.
   */
  long timestampMillis;
  /**
   * The parser is built on first use and then shared; it is volatile for the double-checked
   * locking in dynamicMethod.
   */
  private static volatile Parser parserCache;
  int sortOrder;
  int responseCode;
  static final MediationAdRequest DEFAULT_INSTANCE;
  PromotedAppsProto.AdId adId;
  /**
   * Presence bits: 1 packageName, 2 timestampMillis, 4 networkId, 8 sortOrder, 16 responseCode and
   * 32 adId; entries has no bit.
   */
  int bitField;
  int networkId;
  String packageName;
  /**
   * Repeated field 4. It starts as a list that can't be modified, and parsing or the builder swaps
   * it for a mutable copy before the first add.
   */
  ProtobufList entries;

  static {
    DEFAULT_INSTANCE = new MediationAdRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  private MediationAdRequest() {
    this.packageName = "";
    // packageName starts empty rather than null, so size computation and visitors never see null.
    // adId stays null until it is set, and getAdId hides that.
    this.entries = emptyProtobufList();
  }

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private boolean hasPackageName() {
    if ((this.bitField & 1) == 1) {
      return true;
    }
    return false;
  }

  private boolean hasTimestamp() {
    if ((this.bitField & 2) == 2) {
      return true;
    }
    return false;
  }

  private boolean hasNetworkId() {
    if ((this.bitField & 4) == 4) {
      return true;
    }
    return false;
  }

  private boolean hasSortOrder() {
    if ((this.bitField & 8) == 8) {
      return true;
    }
    return false;
  }

  private boolean hasResponseCode() {
    if ((this.bitField & 0x10) == 16) {
      return true;
    }
    return false;
  }

  public static MediationAdRequestBuilder newBuilder() {
    return (MediationAdRequestBuilder)DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public final int getSerializedSize() {
    // Any value other than -1 is a size computed earlier, and it is returned unchanged.
    int n = this.memoizedSerializedSize;
    if (n != -1) {
      return n;
    }
    int n2 = 0 + ((this.bitField & 1) == 1 ? CodedOutputStream.computeStringSize(2, this.packageName) : 0);
    int n3 = n2 + ((this.bitField & 2) == 2 ? CodedOutputStream.computeInt64Size(3, this.timestampMillis) : 0);
    // Each entry adds its own tag, length prefix and body, while an empty list adds nothing.
    for (int i2 = 0; i2 < this.entries.size(); ++i2) {
      n3 += CodedOutputStream.computeMessageSize(4, (MessageLite)this.entries.get(i2));
    }
    int n4 = n3 + ((this.bitField & 4) == 4 ? CodedOutputStream.computeInt32Size(5, this.networkId) : 0);
    n4 += ((this.bitField & 8) == 8 ? CodedOutputStream.computeInt32Size(6, this.sortOrder) : 0);
    n4 += ((this.bitField & 0x10) == 16 ? CodedOutputStream.computeInt32Size(8, this.responseCode) : 0);
    // The size is taken through getAdId, which substitutes the default AdId when the field is
    // null, the same way writeTo does.
    n4 += ((this.bitField & 0x20) == 32 ? CodedOutputStream.computeMessageSize(9, this.getAdId()) : 0);
    this.memoizedSerializedSize = n4 + unknownFields.getSerializedSize();
    return this.memoizedSerializedSize;
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke generatedMessageLite$MethodToInvoke, Object object, Object object2) {
    switch (generatedMessageLite$MethodToInvoke) {
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (parserCache == null) {
          synchronized (MediationAdRequest.class) {
            if (parserCache == null) {
              parserCache = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return parserCache;
      }
      case MAKE_IMMUTABLE: {
        // Only the entries list is frozen here; the other fields are replaced rather than changed
        // in place by the code shown.
        this.entries.makeImmutable();
        return null;
      }
      case VISIT: {
        Visitor visitor = (Visitor)object;
        MediationAdRequest mediationAdRequest = (MediationAdRequest)object2;
        this.packageName = visitor.visitString(this.hasPackageName(), this.packageName, mediationAdRequest.hasPackageName(), mediationAdRequest.packageName);
        this.timestampMillis = visitor.visitLong(this.hasTimestamp(), this.timestampMillis, mediationAdRequest.hasTimestamp(), mediationAdRequest.timestampMillis);
        // The list has no presence flag, so the visitor receives only the two lists.
        this.entries = visitor.visitList(this.entries, mediationAdRequest.entries);
        this.networkId = visitor.visitInt(this.hasNetworkId(), this.networkId, mediationAdRequest.hasNetworkId(), mediationAdRequest.networkId);
        this.sortOrder = visitor.visitInt(this.hasSortOrder(), this.sortOrder, mediationAdRequest.hasSortOrder(), mediationAdRequest.sortOrder);
        this.responseCode = visitor.visitInt(this.hasResponseCode(), this.responseCode, mediationAdRequest.hasResponseCode(), mediationAdRequest.responseCode);
        // No presence flags are passed here; the visitor works from the two adId references,
        // either of which may be null.
        this.adId = (PromotedAppsProto.AdId)visitor.visitMessage(this.adId, mediationAdRequest.adId);
        // Only a merge combines the presence bits, including bit 32 for adId; other visitors leave
        // bitField unchanged.
        if (visitor == MergeFromVisitor.INSTANCE) {
          this.bitField |= mediationAdRequest.bitField;
        }
        return this;
      }
      case NEW_BUILDER: {
        return new MediationAdRequestBuilder((byte) 0);
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case NEW_MUTABLE_INSTANCE: {
        return new MediationAdRequest();
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream)object;
        // The extension registry is passed on to the nested parsers for entries and adId.
        com.google.protobuf.ExtensionRegistryLite registry = (com.google.protobuf.ExtensionRegistryLite)object2;
        boolean done = false;
        while (!done) {
          try {
            String string;
            // A tag is (field << 3) | wire type: 74 is field 9 and 34 and 18 are fields 4 and 2,
            // all length-delimited, while 64, 48, 40 and 24 are fields 8, 6, 5 and 3 as varints; 0
            // marks the end of input.
            int n = input.readTag();
            switch (n) {
              case 0: {
                done = true;
                continue;
              }
              case 74: {
                AdIdBuilder adIdBuilder;
                // A repeated field 9 is merged into the AdId already read rather than replacing
                // it. The old value becomes a builder and the new one is merged on top, so fields
                // in the later occurrence win.
                if ((this.bitField & 0x20) == 32) {
                  adIdBuilder = (AdIdBuilder)this.adId.toBuilder();
                } else {
                  adIdBuilder = null;
                }
                this.adId = (PromotedAppsProto.AdId)input.readMessage(PromotedAppsProto.AdId.parser(), registry);
                if (adIdBuilder != null) {
                  adIdBuilder.mergeFrom(this.adId);
                  this.adId = (PromotedAppsProto.AdId)adIdBuilder.buildPartial();
                }
                // The bit is set only after a successful read; if readMessage throws, both adId
                // and bitField stay as they were.
                this.bitField |= 0x20;
                continue;
              }
              case 64: {
                this.bitField = 16 | this.bitField;
                this.responseCode = input.readInt32();
                continue;
              }
              case 48: {
                this.bitField = 8 | this.bitField;
                this.sortOrder = input.readInt32();
                continue;
              }
              case 40: {
                this.bitField = 4 | this.bitField;
                this.networkId = input.readInt32();
                continue;
              }
              case 34: {
                // The first entry read makes a private mutable copy of the list, and later entries
                // are appended to it.
                if (!this.entries.isModifiable()) {
                  this.entries = mutableCopy(this.entries);
                }
                // Each tag 34 adds one element, so entries keep the order they had on the wire.
                this.entries.add(input.readMessage(MediatedAdResponse.parser(), registry));
                continue;
              }
              case 24: {
                this.bitField = 2 | this.bitField;
                this.timestampMillis = input.readInt64();
                continue;
              }
              case 18: {
                // The string is read before the bit is set, so a failed read changes neither.
                string = input.readString();
                this.bitField = 1 | this.bitField;
                this.packageName = string;
                continue;
              }
            }
            // Any other tag, such as one for field 1 or 7, is kept as an unknown field and written
            // back by writeTo; a false return, as for an end-group tag, ends the loop.
            if (this.parseUnknownField(n, input)) continue;
            done = true;
            continue;
          }
          catch (InvalidProtocolBufferException invalidProtocolBufferException2) {
            invalidProtocolBufferException2.setUnfinishedMessage(this);
            // Checked errors are wrapped because dynamicMethod can't throw them, and the partial
            // message stays attached to the cause.
            throw new RuntimeException(invalidProtocolBufferException2);
          }
          catch (IOException iOException) {
            // I/O failures are first turned into InvalidProtocolBufferException, so the wrapped
            // cause always has that type.
            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(iOException.getMessage());
            invalidProtocolBufferException.setUnfinishedMessage(this);
            throw new RuntimeException(invalidProtocolBufferException);
          }
        }
        return DEFAULT_INSTANCE;
      }
    }
    throw new UnsupportedOperationException();
  }

  @Override
  public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
    if ((this.bitField & 1) == 1) {
      codedOutputStream.writeString(2, this.packageName);
    }
    if ((this.bitField & 2) == 2) {
      codedOutputStream.writeInt64(3, this.timestampMillis);
    }
    // Entries are written between fields 3 and 5 so the output stays in field-number order.
    for (int i2 = 0; i2 < this.entries.size(); ++i2) {
      codedOutputStream.writeMessage(4, (MessageLite)this.entries.get(i2));
    }
    if ((this.bitField & 4) == 4) {
      codedOutputStream.writeInt32(5, this.networkId);
    }
    if ((this.bitField & 8) == 8) {
      codedOutputStream.writeInt32(6, this.sortOrder);
    }
    if ((this.bitField & 0x10) == 16) {
      codedOutputStream.writeInt32(8, this.responseCode);
    }
    if ((this.bitField & 0x20) == 32) {
      // getAdId is used rather than the field, as in getSerializedSize, so the written size and
      // the computed size agree.
      codedOutputStream.writeMessage(9, this.getAdId());
    }
    unknownFields.writeTo(codedOutputStream);
  }

  public final PromotedAppsProto.AdId getAdId() {
    // A null adId reads as the AdId default instance, so callers never get null; presence is shown
    // only by bit 32.
    PromotedAppsProto.AdId promotedAppsProto$AdId = this.adId == null ? PromotedAppsProto.AdId.getDefaultInstance() : this.adId;
    return promotedAppsProto$AdId;
  }
}

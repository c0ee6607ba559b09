/*
 * Protocol-buffer lite message with two optional fields: a byte payload as field 1 and a
 * MediatedAdResult enum as field 2. bitField records whether each field is present. Size
 * computation, serialization, merging and parsing all test those bits, so a value stored without
 * its bit is neither counted nor written. MediatedAdResponseBuilder sets each field and its bit
 * together, and MediationAdRequest parses these messages as its repeated field 4.
 */
package com.zalnonex.mediation.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class MediatedAdResponse
    extends GeneratedMessageLite
    implements MediatedAdResponseOrBuilder {

  /**
   * Presence bits: 1 marks payload as set and 2 marks result.
   */
  int bitField;
  ByteString payload;
  int result;
  /**
   * The parser is created on the first GET_PARSER request and then shared; it is volatile so the
   * double-checked locking below publishes it fully.
   */
  private static volatile Parser parserCache;
  /**
   * Shared immutable empty message that parser(), newBuilder() and builders start from.
   */
  static final MediatedAdResponse DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new MediatedAdResponse();
    DEFAULT_INSTANCE.makeImmutable();
  }

  private MediatedAdResponse() {
    this.payload = ByteString.EMPTY;
    // An unset result reads as 1, the lowest MediatedAdResult number, but it is not written until
    // bit 2 is set.
    this.result = 1;
  }

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private boolean hasPayload() {
    if ((this.bitField & 1) == 1) {
      return true;
    }
    return false;
  }

  private boolean hasResult() {
    if ((this.bitField & 2) == 2) {
      return true;
    }
    return false;
  }

  public static MediatedAdResponseBuilder newBuilder() {
    return (MediatedAdResponseBuilder)DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public final int getSerializedSize() {
    // Any value other than -1 is a size computed earlier, and it is returned as is.
    int n = this.memoizedSerializedSize;
    if (n != -1) {
      return n;
    }
    int n2 = 0 + ((this.bitField & 1) == 1 ? CodedOutputStream.computeBytesSize(1, this.payload) : 0);
    n2 += ((this.bitField & 2) == 2 ? CodedOutputStream.computeEnumSize(2, this.result) : 0);
    // Unknown fields kept from parsing count toward the size, which matches writeTo writing them
    // last.
    this.memoizedSerializedSize = n2 + unknownFields.getSerializedSize();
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
          synchronized (MediatedAdResponse.class) {
            if (parserCache == null) {
              parserCache = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return parserCache;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case VISIT: {
        Visitor visitor = (Visitor)object;
        MediatedAdResponse mediatedAdResponse = (MediatedAdResponse)object2;
        // Each visit call gets both presence flags, so a merging visitor can take the other
        // message's value only when that message has it set.
        this.payload = visitor.visitByteString(this.hasPayload(), this.payload, mediatedAdResponse.hasPayload(), mediatedAdResponse.payload);
        this.result = visitor.visitInt(this.hasResult(), this.result, mediatedAdResponse.hasResult(), mediatedAdResponse.result);
        // Only a merge combines the presence bits; other visitors leave bitField unchanged.
        if (visitor == MergeFromVisitor.INSTANCE) {
          this.bitField |= mediatedAdResponse.bitField;
        }
        return this;
      }
      case NEW_BUILDER: {
        return new MediatedAdResponseBuilder((byte) 0);
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case NEW_MUTABLE_INSTANCE: {
        return new MediatedAdResponse();
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream)object;
        boolean done = false;
        while (!done) {
          try {
            // A tag is (field << 3) | wire type, so 16 is field 2 as a varint and 10 is field 1 as
            // length-delimited bytes; 0 marks the end of input.
            int n = input.readTag();
            switch (n) {
              case 0: {
                done = true;
                continue;
              }
              case 16: {
                int n2 = input.readEnum();
                // Unknown enum values are kept as unknown varint fields
                if (MediationSdkProto$MediatedAdResult.forNumber(n2) == null) {
                  // Bit 2 stays unset and result keeps its previous value, while the raw number is
                  // preserved in unknownFields and written back by writeTo.
                  super.mergeVarintField(2, n2);
                  continue;
                }
                this.bitField = 2 | this.bitField;
                this.result = n2;
                continue;
              }
              case 10: {
                this.bitField = 1 | this.bitField;
                this.payload = input.readBytes();
                continue;
              }
            }
            // Any other tag is stored as an unknown field; a false return, as for an end-group
            // tag, ends the loop.
            if (this.parseUnknownField(n, input)) continue;
            done = true;
            continue;
          }
          catch (InvalidProtocolBufferException invalidProtocolBufferException2) {
            invalidProtocolBufferException2.setUnfinishedMessage(this);
            // Checked parse errors are wrapped because dynamicMethod can't throw them, and the
            // partly filled message stays attached to the cause.
            throw new RuntimeException(invalidProtocolBufferException2);
          }
          catch (IOException iOException) {
            // Plain I/O failures are first turned into InvalidProtocolBufferException, so the
            // wrapped cause always has that type.
            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(iOException.getMessage());
            invalidProtocolBufferException.setUnfinishedMessage(this);
            throw new RuntimeException(invalidProtocolBufferException);
          }
        }
        // Parsed values have been merged into this instance; the value returned here is the
        // default instance, not this one.
        return DEFAULT_INSTANCE;
      }
    }
    // Any MethodToInvoke value not handled above is rejected.
    throw new UnsupportedOperationException();
  }

  @Override
  public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
    // Fields are written in field-number order and unknown fields last, matching the sizes summed
    // in getSerializedSize.
    if ((this.bitField & 1) == 1) {
      codedOutputStream.writeBytes(1, this.payload);
    }
    if ((this.bitField & 2) == 2) {
      codedOutputStream.writeEnum(2, this.result);
    }
    unknownFields.writeTo(codedOutputStream);
  }
}

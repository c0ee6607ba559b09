/*
 * Holds an image message: full image bytes, thumbnail bytes and a content type number, each with a
 * presence bit in bitField0. getSerializedSize and writeTo share the same bit tests and field
 * order, and the size is cached after the first use. dynamicMethod creates instances and builders,
 * merges another image and parses from a stream. A content type number that
 * Ratings$Image$ContentType does not list is kept among the unknown fields instead of being
 * stored. No field is required, so every image counts as initialized.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Ratings$Image
    extends GeneratedMessageLite
    implements Ratings$ImageOrBuilder
{
   private Ratings$Image() { super(); }

   private int bitField0;

   /**
    * Unset byte fields hold ByteString.EMPTY; only bit 1 says whether imageData was set.
    */
   private ByteString imageData = ByteString.EMPTY;

   private boolean hasImageData() { return (bitField0 & 1) == 1; }

   private ByteString thumbnailData = ByteString.EMPTY;

   private boolean hasThumbnailData() { return (bitField0 & 2) == 2; }

   /**
    * Raw number of a Ratings$Image$ContentType; parsing stores only numbers that forNumber
    * recognizes.
    */
   private int contentType;

   private boolean hasContentType() { return (bitField0 & 4) == 4; }

   @Override
    public final int getSerializedSize() {
      int n = this.memoizedSerializedSize;
      // -1 means not yet computed; later calls return the cached total.
      if (n != -1) return n;

      int size = 0;
      if ((bitField0 & 1) == 1) {
         // Tag byte, length prefix and the bytes; for example 300 bytes of data gives 1 + 2 + 300
         // = 303, since 300 needs a two-byte varint length.
         size += CodedOutputStream.computeBytesSize(1, imageData);
      }
      if ((bitField0 & 2) == 2) {
         size += CodedOutputStream.computeBytesSize(2, thumbnailData);
      }
      if ((bitField0 & 4) == 4) {
         // An enum is sized as an int32 varint: JPEG (0) or PNG (1) take one byte, so with the tag
         // this adds 2.
         size += CodedOutputStream.computeEnumSize(3, contentType);
      }
      size += unknownFields.getSerializedSize();
      this.memoizedSerializedSize = size;
      return size;
   }

   @Override
   public final void writeTo(final CodedOutputStream output) throws IOException {
      if ((bitField0 & 1) == 1) {
         output.writeBytes(1, imageData);
      }
      if ((bitField0 & 2) == 2) {
         output.writeBytes(2, thumbnailData);
      }
      if ((bitField0 & 4) == 4) {
         // Written as int32, which puts the same varint on the wire as the enum size counted
         // above.
         output.writeInt32(3, contentType);
      }
      // Unknown fields, including unrecognized content type numbers, are written after the known
      // fields.
      unknownFields.writeTo(output);
   }

   public static Ratings$Image
       getDefaultInstance() { return DEFAULT_INSTANCE; }

   public static Parser parser() {
      // Returns the parser made lazily in the GET_PARSER case.
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static Ratings$Image$Builder newBuilder() {
      return ((Ratings$Image$Builder) (DEFAULT_INSTANCE.toBuilder()));
   }

   @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE : {
            return new Ratings$Image();
         }
         case IS_INITIALIZED : {
            // A non-null result reports the image as initialized; with no required fields it
            // always is.
            return DEFAULT_INSTANCE;
         }
         case MAKE_IMMUTABLE : {
            return null;
         }
         case NEW_BUILDER : {
            return new Ratings$Image$Builder((byte) 0);
         }
         case VISIT : {
            Visitor visitor = (Visitor) arg0;
            Ratings$Image other = (Ratings$Image) arg1;
            // Each field goes to the visitor with both presence flags; in a merge, a field present
            // in other replaces this one's value.
            imageData = visitor.visitByteString(hasImageData(), imageData, other.hasImageData(), other.imageData);
            thumbnailData = visitor.visitByteString(hasThumbnailData(), thumbnailData, other.hasThumbnailData(), other.thumbnailData);
            contentType = visitor.visitInt(hasContentType(), contentType, other.hasContentType(), other.contentType);
            // Only a merge adds other's presence bits, so fields set only on other become present
            // here.
            if (visitor == MergeFromVisitor.INSTANCE) {
               this.bitField0 |= other.bitField0;
            }
            return this;
         }
         case MERGE_FROM_STREAM : {
            CodedInputStream input = (CodedInputStream) arg0;
            boolean done = false;
            while (!done) {
               try {
                  // 10 and 18 are fields 1 and 2 length-delimited; 24 = 3 * 8 + 0 is field 3 as a
                  // varint.
                  int tag = input.readTag();
                  switch (tag) {
                     case 0 : {
                        done = true;
                        break;
                     }
                     case 10 : {
                        bitField0 |= 1;
                        imageData = input.readBytes();
                        break;
                     }
                     case 18 : {
                        bitField0 |= 2;
                        thumbnailData = input.readBytes();
                        break;
                     }
                     case 24 : {
                        int value = input.readEnum();
                        // unrecognized enum numbers are kept as unknown varint fields
                        if (Ratings$Image$ContentType.forNumber(value) == null) {
                           // Example: 7 is neither JPEG (0) nor PNG (1), so forNumber gives null
                           // and 7 goes to the unknown fields under field 3, leaving contentType
                           // and bit 4 as they were.
                           super.mergeVarintField(3, value);
                        }
                        else {
                           // A recognized number, such as 1 for PNG, is stored and marked present.
                           bitField0 |= 4;
                           contentType = value;
                        }
                        break;
                     }
                     default : {
                        // Unknown tags are kept in unknownFields; a false result ends parsing like
                        // tag 0.
                        if (!parseUnknownField(tag, input)) {
                           done = true;
                        }
                        break;
                     }
                  }
               } catch (InvalidProtocolBufferException e) {
                  // The partly parsed image travels with the exception, wrapped because
                  // dynamicMethod declares no checked exceptions.
                  e.setUnfinishedMessage(this);
                  throw new RuntimeException(e);
               } catch (IOException e) {
                  // I/O errors become the protobuf exception type carrying the same partial
                  // message.
                  InvalidProtocolBufferException e__ =
                      new InvalidProtocolBufferException(e.getMessage());
                  e__.setUnfinishedMessage(this);
                  throw new RuntimeException(e__);
               }
            }
            // falls through: parsing ends by returning the default instance
         }
         case GET_DEFAULT_INSTANCE : {
            return DEFAULT_INSTANCE;
         }
         case GET_PARSER : {
            // Double-checked locking: the volatile field lets the unlocked read skip the lock once
            // a parser exists.
            if (PARSER == null) {
               synchronized (Ratings$Image.class) {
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
    * Shared, frozen empty image returned by getDefaultInstance and used as the origin of builders
    * and the parser.
    */
   static final Ratings$Image DEFAULT_INSTANCE;

   static {
      { Ratings$Image instantiation = new Ratings$Image();
      DEFAULT_INSTANCE = instantiation;
      // Frozen right after creation so the shared instance is immutable before any use.
      instantiation.makeImmutable(); }
   }

}

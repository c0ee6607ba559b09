/*
 * Holds a message of five optional fields (a boolean, two strings, a byte string and a 64-bit
 * integer) in the protobuf lite wire format. The library drives parsing, merging and building
 * through dynamicMethod. MERGE_FROM_STREAM fills fields and sets their bits in bitField0, while
 * writeTo and getSerializedSize emit only the fields whose bit is set. One immutable
 * DEFAULT_INSTANCE serves as the prototype for the parser, for new mutable instances and for
 * builders.
 */
package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class Document extends GeneratedMessageLite implements DocumentOrBuilder {
   /**
    * Presence bits: 1 enabled, 2 name, 4 payload, 8 timestamp, 16 label. A field goes on the wire
    * only when its bit is set, whatever its value, so a parsed default value is written back out.
    */
   private int bitField0;
   public boolean enabled;
   private String name = "";
   private ByteString payload;
   private long timestamp;
   /**
    * Shared prototype, frozen by the static block at the end, which runs after this initializer
    * because static initializers run in text order.
    */
   static final Document DEFAULT_INSTANCE = new Document();
   private String label = "";
   /**
    * Created lazily in GET_PARSER; volatile so the double-checked locking there hands other
    * threads a fully built parser.
    */
   private static volatile Parser PARSER;

   private Document() {
      // Starts as the empty byte string instead of null, so reads before any parse see an empty
      // value.
      this.payload = ByteString.EMPTY;
   }

   /**
    * Parses a whole byte array with the default instance as prototype; malformed input surfaces as
    * InvalidProtocolBufferException.
    */
   public static Document parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (Document)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Document getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   /**
    * Presence tests on bitField0, used by VISIT to tell the visitor which side holds each field.
    */
   private boolean hasEnabled() {
      return (this.bitField0 & 1) == 1;
   }

   private boolean hasName() {
      return (this.bitField0 & 2) == 2;
   }

   private boolean hasPayload() {
      return (this.bitField0 & 4) == 4;
   }

   private boolean hasTimestamp() {
      return (this.bitField0 & 8) == 8;
   }

   private boolean hasLabel() {
      return (this.bitField0 & 16) == 16;
   }

   public static DocumentBuilder newBuilder() {
      return (DocumentBuilder)DEFAULT_INSTANCE.toBuilder();
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case GET_PARSER:
         // The second null check inside the lock keeps two racing threads from each creating a
         // parser.
         if(PARSER == null) {
            synchronized(Document.class) {
               if(PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
               }
            }
         }

         return PARSER;
      case IS_INITIALIZED:
         return DEFAULT_INSTANCE;
      case MERGE_FROM_STREAM:
         CodedInputStream input = (CodedInputStream) arg0;

         boolean done = false;
         while(!done) {
            try {
               // Each tag packs field number times 8 plus wire type: 8 is field 1 varint, 18 field
               // 2 and 26 field 3 length-delimited, 32 field 4 varint, 42 field 5
               // length-delimited.
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  // Tag 0 marks the end of the input.
                  done = true;
                  break;
               case 8:
                  this.bitField0 |= 1;
                  this.enabled = input.readBool();
                  break;
               case 18: {
                  // The string is read before the bit is set, so a failed read leaves name marked
                  // absent.
                  String parsed = input.readString();
                  this.bitField0 |= 2;
                  this.name = parsed;
                  break;
               }
               case 26:
                  this.bitField0 |= 4;
                  this.payload = input.readBytes();
                  break;
               case 32:
                  this.bitField0 |= 8;
                  this.timestamp = input.readInt64();
                  break;
               case 42: {
                  String parsed = input.readString();
                  this.bitField0 |= 16;
                  this.label = parsed;
                  break;
               }
               default:
                  // Unrecognised tags are stored in unknownFields, which writeTo emits again;
                  // false from parseUnknownField ends the loop just as tag 0 does.
                  if(!this.parseUnknownField(tag, input)) {
                     done = true;
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               e.setUnfinishedMessage(this);
               // Wrapping in RuntimeException lets the error, with the partly filled message
               // attached, leave dynamicMethod, which declares no checked exceptions.
               throw new RuntimeException(e);
            } catch (IOException e) {
               // Other I/O errors become InvalidProtocolBufferException first, so callers unwrap
               // one exception type.
               InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
               wrapped.setUnfinishedMessage(this);
               throw new RuntimeException(wrapped);
            }
         }
         break;
      case NEW_MUTABLE_INSTANCE:
         return new Document();
      case VISIT:
         Visitor visitor = (Visitor)arg0;
         Document other = (Document)arg1;
         // For each field the visitor picks the result from both presence flags and both values.
         this.enabled = visitor.visitBoolean(this.hasEnabled(), this.enabled, other.hasEnabled(), other.enabled);
         this.name = visitor.visitString(this.hasName(), this.name, other.hasName(), other.name);
         this.payload = visitor.visitByteString(this.hasPayload(), this.payload, other.hasPayload(), other.payload);
         this.timestamp = visitor.visitLong(this.hasTimestamp(), this.timestamp, other.hasTimestamp(), other.timestamp);
         this.label = visitor.visitString(this.hasLabel(), this.label, other.hasLabel(), other.label);
         // For a merge, each field present in other becomes present here too; bits 3 here and 12
         // in other give 15.
         if(visitor == MergeFromVisitor.INSTANCE) {
            this.bitField0 |= other.bitField0;
         }

         return this;
      case MAKE_IMMUTABLE:
         // Only scalar, string and byte-string fields are held, so there is nothing to freeze.
         return null;
      case GET_DEFAULT_INSTANCE:
         // Breaks to the final return, which hands back DEFAULT_INSTANCE.
         break;
      case NEW_BUILDER:
         return new DocumentBuilder((byte)0);
      default:
         throw new UnsupportedOperationException();
      }

      return DEFAULT_INSTANCE;
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      // Fields are written in field-number order, each only when its presence bit is set, followed
      // by any unknown fields.
      if((this.bitField0 & 1) == 1) {
         output.writeBool(1, this.enabled);
      }

      if((this.bitField0 & 2) == 2) {
         output.writeString(2, this.name);
      }

      if((this.bitField0 & 4) == 4) {
         output.writeBytes(3, this.payload);
      }

      if((this.bitField0 & 8) == 8) {
         output.writeInt64(4, this.timestamp);
      }

      if((this.bitField0 & 16) == 16) {
         output.writeString(5, this.label);
      }

      unknownFields.writeTo(output);
   }

   @Override
   public final int getSerializedSize() {
      // memoizedSerializedSize holds -1 until computed and then caches the result. Example: name
      // "ab" alone costs 1 tag byte, 1 length byte and 2 data bytes, so 4.
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;
         if((this.bitField0 & 1) == 1) {
            size = 0 + CodedOutputStream.computeBoolSize(1, this.enabled);
         }

         if((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeStringSize(2, this.name);
         }

         if((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, this.payload);
         }

         if((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeInt64Size(4, this.timestamp);
         }

         if((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeStringSize(5, this.label);
         }

         // Unknown fields are counted too, matching what writeTo emits.
         this.memoizedSerializedSize = size += unknownFields.getSerializedSize();
         return size;
      }
   }

   static {
      // Freezes the shared default instance when the class loads.
      DEFAULT_INSTANCE.makeImmutable();
   }
}

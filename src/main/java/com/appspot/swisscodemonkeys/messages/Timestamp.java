/*
 * Holds a message with one optional 64-bit integer, millis, as field 1 in the protobuf lite wire
 * format. dynamicMethod serves the library: MERGE_FROM_STREAM reads tags, VISIT combines with
 * another Timestamp, and NEW_BUILDER hands out a TimestampBuilder. Bit 1 of bitField0 records
 * whether millis was set, and writeTo and getSerializedSize include the field only then.
 */
package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class Timestamp extends GeneratedMessageLite implements TimestampOrBuilder {
   /**
    * Bit 1 marks millis present; package-private so TimestampBuilder can set it.
    */
   int bitField0;
   long millis;
   static final Timestamp DEFAULT_INSTANCE = new Timestamp();
   private static volatile Parser PARSER;

   private Timestamp() {
   }

   private boolean hasMillis() {
      return (this.bitField0 & 1) == 1;
   }

   public static TimestampBuilder newBuilder() {
      return (TimestampBuilder)DEFAULT_INSTANCE.toBuilder();
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case GET_PARSER:
         // Double-checked locking on the volatile field builds the parser at most once.
         if(PARSER == null) {
            synchronized(Timestamp.class) {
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
               // Tag 8 is field 1 with varint wire type; anything else but 0 is kept as unknown.
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  // Tag 0 marks the end of the input.
                  done = true;
                  break;
               case 8:
                  this.bitField0 |= 1;
                  // readInt64 accepts any varint, so negative values parse too.
                  this.millis = input.readInt64();
                  break;
               default:
                  if(!this.parseUnknownField(tag, input)) {
                     done = true;
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               e.setUnfinishedMessage(this);
               // Wrapped because dynamicMethod declares no checked exceptions; the partial message
               // travels with it.
               throw new RuntimeException(e);
            } catch (IOException e) {
               InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
               wrapped.setUnfinishedMessage(this);
               throw new RuntimeException(wrapped);
            }
         }
         break;
      case NEW_MUTABLE_INSTANCE:
         return new Timestamp();
      case VISIT:
         Visitor visitor = (Visitor)arg0;
         Timestamp other = (Timestamp)arg1;
         // The visitor picks the result from both presence flags and both values.
         this.millis = visitor.visitLong(this.hasMillis(), this.millis, other.hasMillis(), other.millis);
         // For a merge, millis becomes present here whenever it is present in other.
         if(visitor == MergeFromVisitor.INSTANCE) {
            this.bitField0 |= other.bitField0;
         }

         return this;
      case MAKE_IMMUTABLE:
         return null;
      case GET_DEFAULT_INSTANCE:
         break;
      case NEW_BUILDER:
         return new TimestampBuilder((byte)0);
      default:
         throw new UnsupportedOperationException();
      }

      return DEFAULT_INSTANCE;
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      if((this.bitField0 & 1) == 1) {
         // Written only when set, so an unset millis costs no bytes.
         output.writeInt64(1, this.millis);
      }

      unknownFields.writeTo(output);
   }

   @Override
   public final int getSerializedSize() {
      // -1 means not yet computed. Example: millis 5 costs 1 tag byte plus 1 varint byte, so 2; a
      // negative value needs a 10-byte varint, so 11.
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;
         if((this.bitField0 & 1) == 1) {
            size = 0 + CodedOutputStream.computeInt64Size(1, this.millis);
         }

         this.memoizedSerializedSize = size += unknownFields.getSerializedSize();
         return size;
      }
   }

   static {
      // Freezes the shared default instance when the class loads.
      DEFAULT_INSTANCE.makeImmutable();
   }
}

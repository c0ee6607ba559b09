/*
 * Holds a message of two optional strings, key as field 1 and value as field 2, in the protobuf
 * lite wire format. dynamicMethod answers the library's requests. MERGE_FROM_STREAM reads tags and
 * sets bits in bitField0, VISIT combines with another Pair, and NEW_BUILDER creates a PairBuilder.
 * PairBuilder's setters write key, value and bitField0 directly, which is why those fields are
 * package-private.
 */
package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class Pair extends GeneratedMessageLite implements PairOrBuilder {
   /**
    * Presence bits: 1 key, 2 value. Only fields whose bit is set are written or counted in the
    * size.
    */
   int bitField0;
   String key = "";
   String value = "";
   /**
    * Immutable prototype behind the parser, newBuilder and new mutable instances.
    */
   static final Pair DEFAULT_INSTANCE = new Pair();
   private static volatile Parser PARSER;

   private Pair() {
   }

   private boolean hasKey() {
      return (this.bitField0 & 1) == 1;
   }

   private boolean hasValue() {
      return (this.bitField0 & 2) == 2;
   }

   /**
    * toBuilder on the default instance goes through NEW_BUILDER, so the cast holds because that
    * case returns a PairBuilder.
    */
   public static PairBuilder newBuilder() {
      return (PairBuilder)DEFAULT_INSTANCE.toBuilder();
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case GET_PARSER:
         // Double-checked locking on the volatile field builds the parser at most once.
         if(PARSER == null) {
            synchronized(Pair.class) {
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
               // Tag 10 is field 1 and tag 18 field 2, both length-delimited (field number times 8
               // plus wire type 2).
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  // Tag 0 marks the end of the input.
                  done = true;
                  break;
               case 10: {
                  String parsed = input.readString();
                  this.bitField0 |= 1;
                  this.key = parsed;
                  break;
               }
               case 18: {
                  String parsed = input.readString();
                  this.bitField0 |= 2;
                  this.value = parsed;
                  break;
               }
               default:
                  // Unrecognised tags are stored in unknownFields and written again by writeTo;
                  // false ends the loop.
                  if(!this.parseUnknownField(tag, input)) {
                     done = true;
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               e.setUnfinishedMessage(this);
               // The partial message rides on the exception, which is wrapped because
               // dynamicMethod declares no checked exceptions.
               throw new RuntimeException(e);
            } catch (IOException e) {
               InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
               wrapped.setUnfinishedMessage(this);
               throw new RuntimeException(wrapped);
            }
         }
         break;
      case NEW_MUTABLE_INSTANCE:
         return new Pair();
      case VISIT:
         Visitor visitor = (Visitor)arg0;
         Pair other = (Pair)arg1;
         // The visitor picks each result from both presence flags and both values.
         this.key = visitor.visitString(this.hasKey(), this.key, other.hasKey(), other.key);
         this.value = visitor.visitString(this.hasValue(), this.value, other.hasValue(), other.value);
         // For a merge, a field present in other becomes present here too.
         if(visitor == MergeFromVisitor.INSTANCE) {
            this.bitField0 |= other.bitField0;
         }

         return this;
      case MAKE_IMMUTABLE:
         // Only strings are held, so there is nothing to freeze.
         return null;
      case GET_DEFAULT_INSTANCE:
         break;
      case NEW_BUILDER:
         return new PairBuilder((byte)0);
      default:
         throw new UnsupportedOperationException();
      }

      return DEFAULT_INSTANCE;
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      // key precedes value in field-number order, and unknown fields come last.
      if((this.bitField0 & 1) == 1) {
         output.writeString(1, this.key);
      }

      if((this.bitField0 & 2) == 2) {
         output.writeString(2, this.value);
      }

      unknownFields.writeTo(output);
   }

   @Override
   public final int getSerializedSize() {
      // -1 means not yet computed. Example: key "k" and value "v" each take 1 tag byte, 1 length
      // byte and 1 data byte, so 6 with no unknown fields.
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;
         if((this.bitField0 & 1) == 1) {
            size = 0 + CodedOutputStream.computeStringSize(1, this.key);
         }

         if((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeStringSize(2, this.value);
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

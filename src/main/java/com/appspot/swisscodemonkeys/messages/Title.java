/*
 * Holds a message with one optional string, text, as field 1 in the protobuf lite wire format.
 * dynamicMethod serves the library: MERGE_FROM_STREAM reads tags, VISIT combines with another
 * Title, and NEW_BUILDER hands out a TitleBuilder. Bit 1 of bitField0 records whether text was
 * set, and only then do writeTo and getSerializedSize include it.
 */
package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class Title extends GeneratedMessageLite implements TitleOrBuilder {
   /**
    * Bit 1 marks text present; package-private so TitleBuilder can set it.
    */
   int bitField0;
   String text = "";
   static final Title DEFAULT_INSTANCE = new Title();
   private static volatile Parser PARSER;

   private Title() {
   }

   private boolean hasText() {
      return (this.bitField0 & 1) == 1;
   }

   public static TitleBuilder newBuilder() {
      return (TitleBuilder)DEFAULT_INSTANCE.toBuilder();
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case GET_PARSER:
         // Double-checked locking on the volatile field builds the parser at most once.
         if(PARSER == null) {
            synchronized(Title.class) {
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
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  // Tag 0 marks the end of the input.
                  done = true;
                  break;
               // Tag 10 is field 1, length-delimited; the string is read before the bit is set, so
               // a failed read leaves text absent.
               case 10: {
                  String parsed = input.readString();
                  this.bitField0 |= 1;
                  this.text = parsed;
                  break;
               }
               default:
                  // Unrecognised tags go to unknownFields; false ends the loop as tag 0 does.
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
         return new Title();
      case VISIT:
         Visitor visitor = (Visitor)arg0;
         Title other = (Title)arg1;
         // The visitor picks the result from both presence flags and both values.
         this.text = visitor.visitString(this.hasText(), this.text, other.hasText(), other.text);
         // For a merge, text becomes present here whenever it is present in other.
         if(visitor == MergeFromVisitor.INSTANCE) {
            this.bitField0 |= other.bitField0;
         }

         return this;
      case MAKE_IMMUTABLE:
         return null;
      case GET_DEFAULT_INSTANCE:
         break;
      case NEW_BUILDER:
         return new TitleBuilder((byte)0);
      default:
         throw new UnsupportedOperationException();
      }

      return DEFAULT_INSTANCE;
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      if((this.bitField0 & 1) == 1) {
         // An empty text with its bit set is still written, as tag plus zero length.
         output.writeString(1, this.text);
      }

      unknownFields.writeTo(output);
   }

   @Override
   public final int getSerializedSize() {
      // -1 means not yet computed. Example: text "abc" costs 1 tag byte, 1 length byte and 3 data
      // bytes, so 5.
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;
         if((this.bitField0 & 1) == 1) {
            size = 0 + CodedOutputStream.computeStringSize(1, this.text);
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

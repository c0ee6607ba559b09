package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ae;
import com.google.protobuf.af;
import com.google.protobuf.aw;
import com.google.protobuf.l;
import com.google.protobuf.z;

import java.io.IOException;

/**
 * Lite message with one optional long millis field; bit 1 of bitField0 marks presence.
 */
public final class Timestamp extends GeneratedMessageLite implements TimestampOrBuilder {
   int bitField0;
   long millis;
   static final Timestamp DEFAULT_INSTANCE = new Timestamp();
   private static volatile aw PARSER;

   private Timestamp() {
   }

   private boolean hasMillis() {
      return (this.bitField0 & 1) == 1;
   }

   public static TimestampBuilder newBuilder() {
      return (TimestampBuilder)DEFAULT_INSTANCE.q();
   }

   @Override
   protected final Object a(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case GET_PARSER:
         // Lazy, double-checked creation of the single shared parser.
         if(PARSER == null) {
            synchronized(Timestamp.class) {
               if(PARSER == null) {
                  PARSER = new z(DEFAULT_INSTANCE);
               }
            }
         }

         return PARSER;
      case IS_INITIALIZED:
         return DEFAULT_INSTANCE;
      case MERGE_FROM_STREAM:
         l input = (l)arg0;

         boolean done = false;
         while(!done) {
            try {
               int tag = input.a();
               switch(tag) {
               case 0:
                  // Tag 0 marks the end of the input.
                  done = true;
                  break;
               // Tag 8 is field 1 with the varint wire type; a negative value takes ten bytes on
               // the wire.
               case 8:
                  this.bitField0 |= 1;
                  this.millis = input.d();
                  break;
               default:
                  // Unknown fields are kept; a false return ends parsing.
                  if(!this.a(tag, input)) {
                     done = true;
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               e.a = this;
               throw new RuntimeException(e);
            } catch (IOException e) {
               InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
               wrapped.a = this;
               throw new RuntimeException(wrapped);
            }
         }
         break;
      case NEW_MUTABLE_INSTANCE:
         return new Timestamp();
      case VISIT:
         af visitor = (af)arg0;
         Timestamp other = (Timestamp)arg1;
         this.millis = visitor.a(this.hasMillis(), this.millis, other.hasMillis(), other.millis);
         // Presence bits are merged only for this visitor.
         if(visitor == ae.a) {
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
   public final void a(CodedOutputStream output) throws IOException {
      if((this.bitField0 & 1) == 1) {
         output.a(1, this.millis);
      }

      this.m.a(output);
   }

   @Override
   public final int a() {
      // A cached size of -1 means it has not been computed; the cache assumes no later change.
      int size = this.n;
      if(size != -1) {
         return size;
      } else {
         size = 0;
         if((this.bitField0 & 1) == 1) {
            size = 0 + CodedOutputStream.c(1, this.millis);
         }

         this.n = size += this.m.d();
         return size;
      }
   }

   static {
      // Freezes the default instance before it is shared.
      DEFAULT_INSTANCE.o();
   }
}

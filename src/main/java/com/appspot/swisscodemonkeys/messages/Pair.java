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
 * Lite message holding an optional key string and value string, with presence tracked in
 * bitField0.
 */
public final class Pair extends GeneratedMessageLite implements PairOrBuilder {
   /**
    * Package-private so PairBuilder can set the presence bits and values directly.
    */
   int bitField0;
   String key = "";
   String value = "";
   static final Pair DEFAULT_INSTANCE = new Pair();
   private static volatile aw PARSER;

   private Pair() {
   }

   private boolean hasKey() {
      return (this.bitField0 & 1) == 1;
   }

   private boolean hasValue() {
      return (this.bitField0 & 2) == 2;
   }

   public static PairBuilder newBuilder() {
      return (PairBuilder)DEFAULT_INSTANCE.q();
   }

   @Override
   protected final Object a(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case GET_PARSER:
         // Lazy, double-checked creation of the single shared parser.
         if(PARSER == null) {
            synchronized(Pair.class) {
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
               // Tags 10 and 18 are fields 1 and 2 with the length-delimited wire type.
               int tag = input.a();
               switch(tag) {
               case 0:
                  // Tag 0 marks the end of the input.
                  done = true;
                  break;
               case 10: {
                  String parsed = input.i();
                  this.bitField0 |= 1;
                  this.key = parsed;
                  break;
               }
               case 18: {
                  String parsed = input.i();
                  this.bitField0 |= 2;
                  this.value = parsed;
                  break;
               }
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
         return new Pair();
      case VISIT:
         af visitor = (af)arg0;
         Pair other = (Pair)arg1;
         this.key = visitor.a(this.hasKey(), this.key, other.hasKey(), other.key);
         this.value = visitor.a(this.hasValue(), this.value, other.hasValue(), other.value);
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
         return new PairBuilder((byte)0);
      default:
         throw new UnsupportedOperationException();
      }

      return DEFAULT_INSTANCE;
   }

   @Override
   public final void a(CodedOutputStream output) throws IOException {
      if((this.bitField0 & 1) == 1) {
         output.a(1, this.key);
      }

      if((this.bitField0 & 2) == 2) {
         output.a(2, this.value);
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
            size = 0 + CodedOutputStream.b(1, this.key);
         }

         if((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.b(2, this.value);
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

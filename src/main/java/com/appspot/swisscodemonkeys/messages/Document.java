package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.ByteString;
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
 * Lite protobuf message with five optional fields; bitField0 records which ones were set, one bit
 * per field in declaration order.
 */
public final class Document extends GeneratedMessageLite implements DocumentOrBuilder {
   private int bitField0;
   public boolean enabled;
   private String name = "";
   private ByteString payload;
   private long timestamp;
   /**
    * Shared immutable default; parsing, builders and the lazy parser all start from this instance.
    */
   static final Document DEFAULT_INSTANCE = new Document();
   private String label = "";
   private static volatile aw PARSER;

   private Document() {
      this.payload = ByteString.a;
   }

   public static Document parseFrom(byte[] data) {
      return (Document)GeneratedMessageLite.a(DEFAULT_INSTANCE, data);
   }

   public static Document getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static aw parser() {
      return DEFAULT_INSTANCE.m();
   }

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
      return (DocumentBuilder)DEFAULT_INSTANCE.q();
   }

   @Override
   protected final Object a(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case GET_PARSER:
         // Double-checked locking on the volatile field so only one parser is ever published, even
         // under concurrent first use.
         if(PARSER == null) {
            synchronized(Document.class) {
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
               // A tag is the field number shifted left by three plus the wire type, so 8 is field
               // 1 varint and 18 is field 2 length-delimited.
               int tag = input.a();
               switch(tag) {
               case 0:
                  // Tag 0 marks the end of the input.
                  done = true;
                  break;
               case 8:
                  this.bitField0 |= 1;
                  this.enabled = input.h();
                  break;
               case 18: {
                  String parsed = input.i();
                  // The presence bit is set only after the string read succeeds, so a failed read
                  // leaves the field unmarked.
                  this.bitField0 |= 2;
                  this.name = parsed;
                  break;
               }
               case 26:
                  this.bitField0 |= 4;
                  this.payload = input.j();
                  break;
               case 32:
                  this.bitField0 |= 8;
                  this.timestamp = input.d();
                  break;
               case 42: {
                  String parsed = input.i();
                  this.bitField0 |= 16;
                  this.label = parsed;
                  break;
               }
               default:
                  // Unknown tags are kept by the base class; a false return means an end-group
                  // tag, which also stops the loop.
                  if(!this.a(tag, input)) {
                     done = true;
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // The partly filled message is attached to the exception before it is wrapped as
               // unchecked, so callers can inspect what was read.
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
         return new Document();
      case VISIT:
         af visitor = (af)arg0;
         Document other = (Document)arg1;
         this.enabled = visitor.a(this.hasEnabled(), this.enabled, other.hasEnabled(), other.enabled);
         this.name = visitor.a(this.hasName(), this.name, other.hasName(), other.name);
         this.payload = visitor.a(this.hasPayload(), this.payload, other.hasPayload(), other.payload);
         this.timestamp = visitor.a(this.hasTimestamp(), this.timestamp, other.hasTimestamp(), other.timestamp);
         this.label = visitor.a(this.hasLabel(), this.label, other.hasLabel(), other.label);
         // Only for this visitor are presence bits merged; other visitors leave bitField0
         // untouched.
         if(visitor == ae.a) {
            this.bitField0 |= other.bitField0;
         }

         return this;
      case MAKE_IMMUTABLE:
         return null;
      case GET_DEFAULT_INSTANCE:
         break;
      case NEW_BUILDER:
         return new DocumentBuilder((byte)0);
      default:
         throw new UnsupportedOperationException();
      }

      return DEFAULT_INSTANCE;
   }

   @Override
   public final void a(CodedOutputStream output) throws IOException {
      // Fields are written in field-number order and only when their presence bit is set, so an
      // unset field costs no bytes.
      if((this.bitField0 & 1) == 1) {
         output.a(1, this.enabled);
      }

      if((this.bitField0 & 2) == 2) {
         output.a(2, this.name);
      }

      if((this.bitField0 & 4) == 4) {
         output.a(3, this.payload);
      }

      if((this.bitField0 & 8) == 8) {
         output.a(4, this.timestamp);
      }

      if((this.bitField0 & 16) == 16) {
         output.a(5, this.label);
      }

      this.m.a(output);
   }

   @Override
   public final int a() {
      // The size is cached in n, where -1 means not computed yet; the cache relies on the message
      // not changing after it is first measured.
      int size = this.n;
      if(size != -1) {
         return size;
      } else {
         size = 0;
         if((this.bitField0 & 1) == 1) {
            // A bool field takes one tag byte plus one value byte, whatever the value.
            size = 0 + CodedOutputStream.h(1);
         }

         if((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.b(2, this.name);
         }

         if((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.b(3, this.payload);
         }

         if((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.c(4, this.timestamp);
         }

         if((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.b(5, this.label);
         }

         // Unknown fields kept during parsing count toward the size, matching what the write
         // method emits.
         this.n = size += this.m.d();
         return size;
      }
   }

   static {
      // Marks the shared default immutable before any caller can reach it.
      DEFAULT_INSTANCE.o();
   }
}

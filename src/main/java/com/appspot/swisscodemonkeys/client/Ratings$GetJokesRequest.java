/*
 * Holds a request for fetching jokes as a protobuf lite message with twelve fields, each paired
 * with one bit of bitField0 that records whether it was set. getSerializedSize and writeTo test
 * the same bits in field-number order, so the counted length and the bytes written agree, and the
 * size is cached after the first use. dynamicMethod is the single entry point the protobuf runtime
 * calls to create instances and builders, merge another request, parse from a stream or hand out
 * the lazily made parser. The package-level static setters write a field and its bit together on a
 * given instance.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

import scm.promo.proto.OptionsBuilder;
import scm.promo.proto.ProtoMessage;

public final class Ratings$GetJokesRequest
    extends GeneratedMessageLite
    implements Ratings$GetJokesRequestOrBuilder
{
   /**
    * Private, so instances come only from the static initializer and the NEW_MUTABLE_INSTANCE case
    * of dynamicMethod.
    */
   private Ratings$GetJokesRequest() { super(); }

   /**
    * Presence bits: field number n is tracked by bit 2^(n-1), so 1 marks includeHidden (field 1)
    * and 2048 = 2^11 marks options (field 12). A field is written only when its bit is set,
    * whatever its value, so a field set to false or 0 is still sent.
    */
   int bitField0;

   boolean includeHidden;

   private boolean hasIncludeHidden() { return (bitField0 & 1) == 1; }

   /**
    * Holds its initializer until set; whether category was set is known only from bit 2, not from
    * the value.
    */
   String category = "";

   private boolean hasCategory() { return (bitField0 & 2) == 2; }

   String query = "";

   private boolean hasQuery() { return (bitField0 & 4) == 4; }

   int offset;

   private boolean hasOffset() { return (bitField0 & 8) == 8; }

   private boolean filter;

   private boolean hasFilter() { return (bitField0 & 16) == 16; }

   private long startTime;

   private boolean hasStartTime() { return (bitField0 & 32) == 32; }

   private long endTime;

   private boolean hasEndTime() { return (bitField0 & 64) == 64; }

   private boolean verbose;

   private boolean hasVerbose() { return (bitField0 & 128) == 128; }

   public static Ratings$GetJokesRequest$Builder newBuilder() {
      // Calls toBuilder on the shared empty default instance, so the new builder starts with no
      // field present.
      return ((Ratings$GetJokesRequest$Builder) (DEFAULT_INSTANCE.toBuilder()));
   }

   private boolean ascending;

   private boolean hasAscending() { return (bitField0 & 256) == 256; }

   private boolean unrated;

   @Deprecated
   private boolean hasUnrated() { return (bitField0 & 512) == 512; }

   private String locale = "";

   private boolean hasLocale() { return (bitField0 & 1024) == 1024; }

   ProtoMessage options;

   private boolean hasOptions() { return (bitField0 & 2048) == 2048; }

   /**
    * Never returns null: an unset options field reads as ProtoMessage's default instance, so
    * getSerializedSize and writeTo need no null check.
    */
   private ProtoMessage getOptions() {
      return options == null ? ProtoMessage.getDefaultInstance() : options;
   }

   /**
    * Stores value in offset (field 4) and sets bit 8 so it is serialized. Any int is accepted, but
    * a negative one costs ten bytes on the wire because int32 is sign-extended to a 64-bit varint.
    */
   static void setPage(Ratings$GetJokesRequest request, int value) {
      request.bitField0 |= 8;
      request.offset = value;
   }

   /**
    * Writes category (field 2) under bit 2. A null value throws before any state changes, so the
    * request is left as it was.
    */
   static void setCursor(Ratings$GetJokesRequest request, String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      request.bitField0 |= 2;
      request.category = value;
   }

   /**
    * Replaces options (field 12) whole rather than merging into it; null is rejected first,
    * leaving the field and bit 2048 untouched.
    */
   static void setFilter(Ratings$GetJokesRequest request, ProtoMessage value) {
      if (value == null) {
         throw new NullPointerException();
      }
      request.options = value;
      request.bitField0 |= 2048;
   }

   /**
    * Sets includeHidden (field 1) and its bit; passing false still marks the field present, so it
    * is written as false.
    */
   static void setIncludeNsfw(Ratings$GetJokesRequest request, boolean value) {
      request.bitField0 |= 1;
      request.includeHidden = value;
   }

   /**
    * Writes query (field 3) under bit 4; null is rejected before the request changes.
    */
   static void setQuery(Ratings$GetJokesRequest request, String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      request.bitField0 |= 4;
      request.query = value;
   }

   @Override
    public final int getSerializedSize() {
      // -1 means not yet computed; once stored, the cached total is returned as is, so it reflects
      // the fields at the first call.
      int n = this.memoizedSerializedSize;
      if (n != -1) return n;

      // Each present field adds its tag bytes plus its payload; for example includeHidden alone
      // gives 1 tag byte + 1 value byte = 2.
      int size = 0;
      if ((bitField0 & 1) == 1) {
         // Booleans take a fixed size per field number; the value does not change it.
         size += CodedOutputStream.computeBoolSize(1, includeHidden);
      }
      if ((bitField0 & 2) == 2) {
         size += CodedOutputStream.computeStringSize(2, category);
      }
      if ((bitField0 & 4) == 4) {
         size += CodedOutputStream.computeStringSize(3, query);
      }
      if ((bitField0 & 8) == 8) {
         size += CodedOutputStream.computeInt32Size(4, offset);
      }
      if ((bitField0 & 16) == 16) {
         size += CodedOutputStream.computeBoolSize(5, filter);
      }
      if ((bitField0 & 32) == 32) {
         size += CodedOutputStream.computeInt64Size(6, startTime);
      }
      if ((bitField0 & 64) == 64) {
         size += CodedOutputStream.computeInt64Size(7, endTime);
      }
      if ((bitField0 & 128) == 128) {
         size += CodedOutputStream.computeBoolSize(8, verbose);
      }
      if ((bitField0 & 256) == 256) {
         size += CodedOutputStream.computeBoolSize(9, ascending);
      }
      if ((bitField0 & 512) == 512) {
         size += CodedOutputStream.computeBoolSize(10, unrated);
      }
      if ((bitField0 & 1024) == 1024) {
         size += CodedOutputStream.computeStringSize(11, locale);
      }
      if ((bitField0 & 2048) == 2048) {
         // Counts the tag, a length prefix and the nested message's own serialized size.
         size += CodedOutputStream.computeMessageSize(12, getOptions());
      }
      // Unknown fields kept from parsing are counted too, so they survive a parse and write round
      // trip.
      size += unknownFields.getSerializedSize();
      this.memoizedSerializedSize = size;
      return size;
   }

   @Override
   public final void writeTo(final CodedOutputStream output) throws IOException {
      // Uses the same bit tests and the same ascending field order as getSerializedSize; the two
      // must stay in step or the counted and written lengths differ.
      if ((bitField0 & 1) == 1) {
         output.writeBool(1, includeHidden);
      }
      if ((bitField0 & 2) == 2) {
         output.writeString(2, category);
      }
      if ((bitField0 & 4) == 4) {
         output.writeString(3, query);
      }
      if ((bitField0 & 8) == 8) {
         output.writeInt32(4, offset);
      }
      if ((bitField0 & 16) == 16) {
         output.writeBool(5, filter);
      }
      if ((bitField0 & 32) == 32) {
         output.writeInt64(6, startTime);
      }
      if ((bitField0 & 64) == 64) {
         output.writeInt64(7, endTime);
      }
      if ((bitField0 & 128) == 128) {
         output.writeBool(8, verbose);
      }
      if ((bitField0 & 256) == 256) {
         output.writeBool(9, ascending);
      }
      if ((bitField0 & 512) == 512) {
         output.writeBool(10, unrated);
      }
      if ((bitField0 & 1024) == 1024) {
         output.writeString(11, locale);
      }
      if ((bitField0 & 2048) == 2048) {
         output.writeMessage(12, getOptions());
      }
      // Unknown fields are written last, after all known ones.
      unknownFields.writeTo(output);
   }

   @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      // The meaning of arg0 and arg1 depends on method; each case casts them to what it expects.
      switch (method) {
         case NEW_MUTABLE_INSTANCE : {
            return new Ratings$GetJokesRequest();
         }
         case IS_INITIALIZED : {
            // A non-null result reports the message as initialized; with no required fields this
            // request always is.
            return DEFAULT_INSTANCE;
         }
         case MAKE_IMMUTABLE : {
            // Nothing to freeze: every field is a scalar, a string or a single message reference.
            return null;
         }
         case NEW_BUILDER : {
            return new Ratings$GetJokesRequest$Builder((byte) 0);
         }
         case VISIT : {
            Visitor visitor = (Visitor) arg0;
            Ratings$GetJokesRequest other = (Ratings$GetJokesRequest) arg1;
            // Each field goes to the visitor with both presence flags so the visitor picks which
            // value survives; in a merge, a field present in other overrides this one.
            includeHidden = visitor.visitBoolean(hasIncludeHidden(), includeHidden, other.hasIncludeHidden(), other.includeHidden);
            category = visitor.visitString(hasCategory(), category, other.hasCategory(), other.category);
            query = visitor.visitString(hasQuery(), query, other.hasQuery(), other.query);
            offset = visitor.visitInt(hasOffset(), offset, other.hasOffset(), other.offset);
            filter = visitor.visitBoolean(hasFilter(), filter, other.hasFilter(), other.filter);
            startTime = visitor.visitLong(hasStartTime(), startTime, other.hasStartTime(), other.startTime);
            endTime = visitor.visitLong(hasEndTime(), endTime, other.hasEndTime(), other.endTime);
            verbose = visitor.visitBoolean(hasVerbose(), verbose, other.hasVerbose(), other.verbose);
            ascending = visitor.visitBoolean(hasAscending(), ascending, other.hasAscending(), other.ascending);
            unrated = visitor.visitBoolean(hasUnrated(), unrated, other.hasUnrated(), other.unrated);
            locale = visitor.visitString(hasLocale(), locale, other.hasLocale(), other.locale);
            // The message field is passed without presence flags; the visitor decides from the two
            // references alone.
            options = ((ProtoMessage) visitor.visitMessage(options, other.options));
            // Only a merge widens presence: ORing in other's bits marks fields set only on other
            // as present here, so they are serialized. Example: 5 | 2 = 7.
            if (visitor == MergeFromVisitor.INSTANCE) {
               this.bitField0 |= other.bitField0;
            }

            return this;
         }
         case MERGE_FROM_STREAM : {
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
            // Reads tag by tag until the end of input (tag 0) or until parseUnknownField refuses a
            // tag.
            boolean done = false;
            while (!done) {
               try {
                  // A tag is the field number times 8 plus the wire type, so 8 is field 1 as a
                  // varint and 18 is field 2 length-delimited.
                  int tag = input.readTag();
                  switch (tag) {
                     case 0 : {
                        done = true;
                        break;
                     }
                     case 8 : {
                        bitField0 |= 1;
                        includeHidden = input.readBool();
                        break;
                     }
                     case 18 : {
                        // The string is read before the bit is set, so a read that throws leaves
                        // category and bit 2 as they were.
                        String s = input.readString();
                        bitField0 |= 2;
                        category = s;
                        break;
                     }
                     case 26 : {
                        String s = input.readString();
                        bitField0 |= 4;
                        query = s;
                        break;
                     }
                     case 32 : {
                        bitField0 |= 8;
                        offset = input.readInt32();
                        break;
                     }
                     case 40 : {
                        bitField0 |= 16;
                        filter = input.readBool();
                        break;
                     }
                     case 48 : {
                        bitField0 |= 32;
                        startTime = input.readInt64();
                        break;
                     }
                     case 56 : {
                        bitField0 |= 64;
                        endTime = input.readInt64();
                        break;
                     }
                     case 64 : {
                        bitField0 |= 128;
                        verbose = input.readBool();
                        break;
                     }
                     case 72 : {
                        bitField0 |= 256;
                        ascending = input.readBool();
                        break;
                     }
                     case 80 : {
                        bitField0 |= 512;
                        unrated = input.readBool();
                        break;
                     }
                     case 90 : {
                        String s = input.readString();
                        bitField0 |= 1024;
                        locale = s;
                        break;
                     }
                     case 98 : {
                        // Merge into an already present sub-message instead of replacing it
                        OptionsBuilder subBuilder = null;
                        if ((bitField0 & 2048) == 2048) {
                           subBuilder = ((OptionsBuilder) options.toBuilder());
                        }
                        // 98 = 12 * 8 + 2: field 12 as a length-delimited sub-message, parsed with
                        // the extension registry passed in arg1.
                        options = ((ProtoMessage) input.readMessage(ProtoMessage.getParser(), extensionRegistry));
                        if (subBuilder != null) {
                           subBuilder.mergeFrom(options);
                           options = ((ProtoMessage) (subBuilder.buildPartial()));
                        }
                        // Set only after a successful read, so the earlier presence test sees the
                        // state from before this occurrence.
                        bitField0 |= 2048;
                        break;
                     }
                     default : {
                        // Fields this class does not know are kept in unknownFields; a false
                        // result ends parsing the same way tag 0 does.
                        if (!parseUnknownField(tag, input)) {
                           done = true;
                        }
                        break;
                     }
                  }
               } catch (InvalidProtocolBufferException e) {
                  // The partly filled message rides along on the exception, and the
                  // RuntimeException wrapper carries it out of dynamicMethod, which declares no
                  // checked exceptions.
                  e.setUnfinishedMessage(this);
                  throw new RuntimeException(e);
               } catch (IOException e) {
                  // Other I/O failures are converted so callers see one exception type with the
                  // same partial message attached.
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
            // Double-checked locking: PARSER is volatile, so the unlocked read sees a fully built
            // parser, and only callers that find it null take the lock; at most one parser is
            // kept.
            if (PARSER == null) {
               synchronized (Ratings$GetJokesRequest.class) {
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
    * Shared, frozen empty instance, returned for GET_DEFAULT_INSTANCE and after stream parsing,
    * and the starting point of every builder from newBuilder.
    */
   static final Ratings$GetJokesRequest DEFAULT_INSTANCE;
   static {
      { Ratings$GetJokesRequest instantiation = new Ratings$GetJokesRequest();
         DEFAULT_INSTANCE = instantiation;
         // Frozen right after creation, before the class finishes initializing, so no caller sees
         // a mutable default.
         instantiation.makeImmutable();
      }
   }

}

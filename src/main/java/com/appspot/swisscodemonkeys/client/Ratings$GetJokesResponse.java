/*
 * Holds the response to a jokes request: up to three sub-messages (a category list, a blurb list
 * and blurb details), each with a presence bit in bitField0. Serialization writes only the present
 * ones, in field order, with the size computed once and cached. dynamicMethod serves the protobuf
 * runtime: it creates instances and builders, checks that every present sub-message is initialized
 * and can cache that answer, merges another response, and parses from a stream, merging a repeated
 * sub-message field into the one already read. Getters never return null and fall back to each
 * sub-message's default instance.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Ratings$GetJokesResponse
    extends GeneratedMessageLite
    implements Ratings$GetJokesResponseOrBuilder
{
   private Ratings$GetJokesResponse() { super(); }

   /**
    * Bit 1 marks categories (field 1), bit 2 blurbs (field 2) and bit 4 details (field 3).
    */
   private int bitField0;

   private Ratings$CategoryList categories;

   private boolean hasCategories() { return (bitField0 & 1) == 1; }

   /**
    * Returns the default CategoryList when unset, so callers need no null check.
    */
   public final Ratings$CategoryList getCategories() {
      if (categories == null) return Ratings$CategoryList.getDefaultInstance();
      return categories;
   }

   private Ratings$BlurbList blurbs;

   private boolean hasBlurbs() { return (bitField0 & 2) == 2; }

   /**
    * Same fallback as getCategories: the default BlurbList stands in when blurbs is unset.
    */
   public final Ratings$BlurbList getBlurbs() {
      if (blurbs == null) return Ratings$BlurbList.getDefaultInstance();
      return blurbs;
   }

   private Ratings$BlurbDetails details;

   private boolean hasDetails() { return (bitField0 & 4) == 4; }

   private Ratings$BlurbDetails getDetails() {
      return details == null ? Ratings$BlurbDetails.getDefaultInstance() : details;
   }

   @Override
    public final int getSerializedSize() {
      // -1 until the first computation; afterwards the cached total is returned without walking
      // the fields.
      int n = this.memoizedSerializedSize;
      if (n != -1) return n;

      int size = 0;
      if ((bitField0 & 1) == 1) {
         // Counts the tag, a length prefix and the nested message's own size, which that message
         // computes itself.
         size += CodedOutputStream.computeMessageSize(1, getCategories());
      }
      if ((bitField0 & 2) == 2) {
         size += CodedOutputStream.computeMessageSize(2, getBlurbs());
      }
      if ((bitField0 & 4) == 4) {
         size += CodedOutputStream.computeMessageSize(3, getDetails());
      }
      // Unknown fields from parsing are counted so they are written back unchanged.
      size += unknownFields.getSerializedSize();
      this.memoizedSerializedSize = size;
      return size;
   }

   @Override
   public final void writeTo(final CodedOutputStream output) throws IOException {
      // Same bit tests and order as getSerializedSize, so the written length matches the counted
      // one.
      if ((bitField0 & 1) == 1) {
         output.writeMessage(1, getCategories());
      }
      if ((bitField0 & 2) == 2) {
         output.writeMessage(2, getBlurbs());
      }
      if ((bitField0 & 4) == 4) {
         output.writeMessage(3, getDetails());
      }
      unknownFields.writeTo(output);
   }

   /**
    * Shared frozen empty response; never null.
    */
   public static Ratings$GetJokesResponse
       getDefaultInstance() { return DEFAULT_INSTANCE; }

   public static Ratings$GetJokesResponse$Builder newBuilder() {
      // The builder starts from the empty default instance, so no field is present until set.
      return ((Ratings$GetJokesResponse$Builder) (DEFAULT_INSTANCE.toBuilder()));
   }

   @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE : {
            return new Ratings$GetJokesResponse();
         }
         case IS_INITIALIZED : {
            // -1 means not yet known, 0 means known not initialized (answered with null) and 1
            // means known initialized (answered with a non-null value).
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return DEFAULT_INSTANCE;
            if (isInitialized == 0) return null;

            // arg0 says whether to store the answer; without storing, the check runs again on the
            // next call.
            boolean shouldMemoize = ((Boolean) arg0);
            // Only present sub-messages are checked, so an absent one never fails the test. The
            // first failure returns at once: categories present but not initialized gives null
            // without looking at blurbs or details.
            if (((bitField0 & 1) == 1) && !getCategories().isInitialized()) {
               if (shouldMemoize) memoizedIsInitialized = 0;
               return null;
            }
            if (((bitField0 & 2) == 2) && !getBlurbs().isInitialized()) {
               if (shouldMemoize) memoizedIsInitialized = 0;
               return null;
            }
            if (((bitField0 & 4) == 4) && !getDetails().isInitialized()) {
               if (shouldMemoize) memoizedIsInitialized = 0;
               return null;
            }
            // Reached only when every present sub-message has passed.
            if (shouldMemoize) memoizedIsInitialized = 1;
            return DEFAULT_INSTANCE;
         }
         case MAKE_IMMUTABLE : {
            // Nothing to freeze: the message holds no list fields.
            return null;
         }
         case NEW_BUILDER : {
            return new Ratings$GetJokesResponse$Builder((byte) 0);
         }
         case VISIT : {
            Visitor visitor = (Visitor) arg0;
            Ratings$GetJokesResponse other = (Ratings$GetJokesResponse) arg1;
            // Sub-messages are merged by the visitor from the references alone; presence bits are
            // combined below, and only for a merge.
            categories = ((Ratings$CategoryList) visitor.visitMessage(categories, other.categories));
            blurbs = ((Ratings$BlurbList) visitor.visitMessage(blurbs, other.blurbs));
            details = ((Ratings$BlurbDetails) visitor.visitMessage(details, other.details));
            // OR keeps this message's bits and adds other's; for example 1 | 6 = 7 marks all three
            // fields present.
            if (visitor == MergeFromVisitor.INSTANCE) {
               this.bitField0 |= other.bitField0;
            }

            return this;
         }
         case MERGE_FROM_STREAM : {
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
            boolean done = false;
            while (!done) {
               try {
                  // 10, 18 and 26 are fields 1, 2 and 3, each length-delimited (field number * 8 +
                  // 2).
                  int tag = input.readTag();
                  switch (tag) {
                     case 0 : {
                        done = true;
                        break;
                     }
                     case 10 : {
                        // When categories is already present, a builder made from it absorbs the
                        // newly read message so the two are merged, not replaced; on the first
                        // occurrence the parsed message is kept as it is.
                        Ratings$CategoryList$Builder subBuilder = null;
                        if ((bitField0 & 1) == 1) {
                           subBuilder =
                               ((Ratings$CategoryList$Builder) categories.toBuilder());
                        }
                        categories = (Ratings$CategoryList) input.readMessage(
                            Ratings$CategoryList.parser(), extensionRegistry);
                        if (subBuilder != null) {
                           subBuilder.mergeFrom(categories);
                           categories =
                               ((Ratings$CategoryList) (subBuilder.buildPartial()));
                        }
                        // Set only after the read and merge succeed, so a failed read leaves
                        // presence as it was.
                        bitField0 |= 1;
                        break;
                     }
                     case 18 : {
                        // Same merge rule for blurbs: a second occurrence of field 2 is merged
                        // into the first.
                        Ratings$BlurbList$Builder subBuilder = null;
                        if ((bitField0 & 2) == 2) {
                           subBuilder =
                               ((Ratings$BlurbList$Builder) blurbs.toBuilder());
                        }
                        blurbs = (Ratings$BlurbList) input.readMessage(
                            Ratings$BlurbList.parser(), extensionRegistry);
                        if (subBuilder != null) {
                           subBuilder.mergeFrom(blurbs);
                           blurbs = ((Ratings$BlurbList) (subBuilder.buildPartial()));
                        }
                        bitField0 |= 2;
                        break;
                     }
                     case 26 : {
                        // Same merge rule for details under field 3.
                        Ratings$BlurbDetails$Builder subBuilder = null;
                        if ((bitField0 & 4) == 4) {
                           subBuilder =
                               ((Ratings$BlurbDetails$Builder) details.toBuilder());
                        }
                        details =
                            (Ratings$BlurbDetails) input.readMessage(
                                Ratings$BlurbDetails.parser(), extensionRegistry);
                        if (subBuilder != null) {
                           subBuilder.mergeFrom(details);
                           details = ((Ratings$BlurbDetails) (subBuilder.buildPartial()));
                        }
                        bitField0 |= 4;
                        break;
                     }
                     default : {
                        // Unknown tags are kept in unknownFields; a false result stops the loop as
                        // tag 0 does.
                        if (!parseUnknownField(tag, input)) {
                           done = true;
                        }
                        break;
                     }
                  }
               } catch (InvalidProtocolBufferException e) {
                  // The partly parsed response travels with the exception, wrapped because
                  // dynamicMethod declares no checked exceptions.
                  e.setUnfinishedMessage(this);
                  throw new RuntimeException(e);
               } catch (IOException e) {
                  // I/O errors are turned into the protobuf exception type so callers handle a
                  // single kind of failure.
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
            // Double-checked locking on the class: the volatile read skips the lock once a parser
            // exists, and the second check keeps racing callers from making two.
            if (PARSER == null) {
               synchronized (Ratings$GetJokesResponse.class) {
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

   /**
    * Cache for the IS_INITIALIZED answer; -1 until a call asks for it to be stored.
    */
   private byte memoizedIsInitialized = -1;

   private static volatile Parser PARSER;

   /**
    * Shared empty response used for GET_DEFAULT_INSTANCE, getDefaultInstance and as the origin of
    * new builders.
    */
   static final Ratings$GetJokesResponse DEFAULT_INSTANCE;
   static {
      { Ratings$GetJokesResponse instantiation = new Ratings$GetJokesResponse();
         DEFAULT_INSTANCE = instantiation;
         // Frozen straight after creation so the shared instance is immutable before any use.
         instantiation.makeImmutable();
      }
   }

}

package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MergeFromVisitor;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite$Visitor;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Response carrying up to three optional sub-messages: categories (bit 1), blurbs (bit 2), details
 * (bit 4).
 */
public final class Ratings$GetJokesResponse
    extends GeneratedMessageLite
    implements Ratings$GetJokesResponseOrBuilder
{
   private Ratings$GetJokesResponse() { super(); }

   private int bitField0;

   private Ratings$CategoryList categories;

   private boolean hasCategories() { return (bitField0 & 1) == 1; }

   /**
    * Never returns null; an absent field yields the default CategoryList.
    */
   public final Ratings$CategoryList getCategories() {
      if (categories == null) return Ratings$CategoryList.getDefaultInstance();
      return categories;
   }

   private Ratings$BlurbList blurbs;

   private boolean hasBlurbs() { return (bitField0 & 2) == 2; }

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
    public final int a() {
      int n = this.n;
      if (n != -1) return n;

      int size = 0;
      if ((bitField0 & 1) == 1) {
         size += CodedOutputStream.b(1, getCategories());
      }
      if ((bitField0 & 2) == 2) {
         size += CodedOutputStream.b(2, getBlurbs());
      }
      if ((bitField0 & 4) == 4) {
         size += CodedOutputStream.b(3, getDetails());
      }
      size += m.d();
      this.n = size;
      return size;
   }

   @Override
   public final void a(final CodedOutputStream output) throws IOException {
      if ((bitField0 & 1) == 1) {
         output.a(1, getCategories());
      }
      if ((bitField0 & 2) == 2) {
         output.a(2, getBlurbs());
      }
      if ((bitField0 & 4) == 4) {
         output.a(3, getDetails());
      }
      m.a(output);
   }

   public static Ratings$GetJokesResponse
       getDefaultInstance() { return DEFAULT_INSTANCE; }

   public static Ratings$GetJokesResponse$Builder newBuilder() {
      return ((Ratings$GetJokesResponse$Builder) (DEFAULT_INSTANCE.q()));
   }

   @Override
    protected final Object a(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE : {
            return new Ratings$GetJokesResponse();
         }
         // Checks set sub-messages recursively; memoizedIsInitialized caches the result (1 yes, 0
         // no, -1 unknown) only when arg0 asks for it.
         case IS_INITIALIZED : {
            byte isInitialized = memoizedIsInitialized;
            // A non-null return means initialized, null means not.
            if (isInitialized == 1) return DEFAULT_INSTANCE;
            if (isInitialized == 0) return null;

            boolean shouldMemoize = ((Boolean) arg0);
            // Unset sub-messages are skipped, so absent fields never make the response
            // uninitialized.
            if (((bitField0 & 1) == 1) && !getCategories().p()) {
               if (shouldMemoize) memoizedIsInitialized = 0;
               return null;
            }
            if (((bitField0 & 2) == 2) && !getBlurbs().p()) {
               if (shouldMemoize) memoizedIsInitialized = 0;
               return null;
            }
            if (((bitField0 & 4) == 4) && !getDetails().p()) {
               if (shouldMemoize) memoizedIsInitialized = 0;
               return null;
            }
            if (shouldMemoize) memoizedIsInitialized = 1;
            return DEFAULT_INSTANCE;
         }
         case MAKE_IMMUTABLE : {
            return null;
         }
         case NEW_BUILDER : {
            return new Ratings$GetJokesResponse$Builder((byte) 0);
         }
         case VISIT : {
            GeneratedMessageLite$Visitor visitor = (GeneratedMessageLite$Visitor) arg0;
            Ratings$GetJokesResponse other = (Ratings$GetJokesResponse) arg1;
            categories = ((Ratings$CategoryList) visitor.a(categories, other.categories));
            blurbs = ((Ratings$BlurbList) visitor.a(blurbs, other.blurbs));
            details = ((Ratings$BlurbDetails) visitor.a(details, other.details));
            if (visitor == GeneratedMessageLite$MergeFromVisitor.a) {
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
                  int tag = input.a();
                  switch (tag) {
                     case 0 : {
                        done = true;
                        break;
                     }
                     // Tag 10 is field 1 length-delimited; a repeat occurrence is merged into the
                     // earlier value instead of replacing it.
                     case 10 : {
                        Ratings$CategoryList$Builder subBuilder = null;
                        if ((bitField0 & 1) == 1) {
                           subBuilder =
                               ((Ratings$CategoryList$Builder) categories.q());
                        }
                        categories = (Ratings$CategoryList) input.a(
                            Ratings$CategoryList.parser(), extensionRegistry);
                        if (subBuilder != null) {
                           subBuilder.a(categories);
                           categories =
                               ((Ratings$CategoryList) (subBuilder.f()));
                        }
                        bitField0 |= 1;
                        break;
                     }
                     case 18 : {
                        Ratings$BlurbList$Builder subBuilder = null;
                        if ((bitField0 & 2) == 2) {
                           subBuilder =
                               ((Ratings$BlurbList$Builder) blurbs.q());
                        }
                        blurbs = (Ratings$BlurbList) input.a(
                            Ratings$BlurbList.parser(), extensionRegistry);
                        if (subBuilder != null) {
                           subBuilder.a(blurbs);
                           blurbs = ((Ratings$BlurbList) (subBuilder.f()));
                        }
                        bitField0 |= 2;
                        break;
                     }
                     case 26 : {
                        Ratings$BlurbDetails$Builder subBuilder = null;
                        if ((bitField0 & 4) == 4) {
                           subBuilder =
                               ((Ratings$BlurbDetails$Builder) details.q());
                        }
                        details =
                            (Ratings$BlurbDetails) input.a(
                                Ratings$BlurbDetails.parser(), extensionRegistry);
                        if (subBuilder != null) {
                           subBuilder.a(details);
                           details = ((Ratings$BlurbDetails) (subBuilder.f()));
                        }
                        bitField0 |= 4;
                        break;
                     }
                     default : {
                        if (!a(tag, input)) {
                           done = true;
                        }
                        break;
                     }
                  }
               } catch (InvalidProtocolBufferException e) {
                  e.a = this;
                  throw new RuntimeException(e);
               } catch (IOException e) {
                  InvalidProtocolBufferException e__ =
                      new InvalidProtocolBufferException(e.getMessage());
                  e__.a = this;
                  throw new RuntimeException(e__);
               }
            }
            // falls through: parsing ends by returning the default instance
         }
         case GET_DEFAULT_INSTANCE : {
            return DEFAULT_INSTANCE;
         }
         case GET_PARSER : {
            if (PARSER == null) {
               synchronized (Ratings$GetJokesResponse.class) {
                  if (PARSER == null) {
                     PARSER = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  }
               }
            }
            return PARSER;
         }
      }
      throw new UnsupportedOperationException();
   }

   /**
    * -1 until IS_INITIALIZED has been computed with memoization.
    */
   private byte memoizedIsInitialized = -1;

   private static volatile Parser PARSER;

   static final Ratings$GetJokesResponse DEFAULT_INSTANCE;
   static {
      { Ratings$GetJokesResponse instantiation = new Ratings$GetJokesResponse();
         DEFAULT_INSTANCE = instantiation;
         instantiation.o();
      }
   }

}

/*
 * Builder for the jokes response that starts from its empty default instance.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite.Builder;

public final class Ratings$GetJokesResponse$Builder
    extends Builder
    implements Ratings$GetJokesResponseOrBuilder
{
   private Ratings$GetJokesResponse$Builder() {
      super(Ratings$GetJokesResponse.DEFAULT_INSTANCE);
   }

   /**
    * The marker value is ignored; it only gives package code a constructor besides the private
    * one.
    */
   Ratings$GetJokesResponse$Builder(byte marker) {
      this();
   }

}

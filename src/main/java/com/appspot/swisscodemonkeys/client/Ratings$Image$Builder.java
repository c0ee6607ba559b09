/*
 * Builder for image messages, starting from the shared empty image; package code creates it
 * through the byte-marker constructor.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite.Builder;

public final class Ratings$Image$Builder
    extends Builder
    implements Ratings$ImageOrBuilder
{
   private Ratings$Image$Builder() {
      super(Ratings$Image.DEFAULT_INSTANCE);
   }

   Ratings$Image$Builder(byte marker) {
      this();
   }

}

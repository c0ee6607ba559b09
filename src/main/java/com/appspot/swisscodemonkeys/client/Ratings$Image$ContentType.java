/*
 * Lists the two image content types with their wire numbers, JPEG 0 and PNG 1; forNumber maps a
 * number back to its constant and any other number to null.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

public enum Ratings$Image$ContentType
    implements EnumLite
{
   JPEG(0),
   PNG(1),
   ;

   private static final EnumLiteMap internalValueMap = new ImageContentTypeValueMap();

   public static Ratings$Image$ContentType forNumber(int value) {
      switch (value) {
         case 0 : return JPEG;
         case 1 : return PNG;
         default : return null;
      }
   }

   private final int value;

   public int getNumber() {
       return value;
   }

   private Ratings$Image$ContentType(int value) { this.value = value; }

}

/*
 * Defines the single signing mode, with wire number 1; forNumber maps a number back to it and
 * returns null for any other number, which callers treat as unknown.
 */
package scm.rpc.proto;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

public enum RpcWrapperProto$SignType implements EnumLite {
   INTEGRITY_ONLY;

   final int number;
   private static final EnumLiteMap verifier = new SignTypeVerifier();

   RpcWrapperProto$SignType() {
      this.number = 1;
   }

   public static RpcWrapperProto$SignType forNumber(int value) {
      if(value != 1) {
         return null;
      }
      return INTEGRITY_ONLY;
   }

   @Override
   public final int getNumber() {
      return number;
   }
}

package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.y;

public final class PairBuilder extends y implements PairOrBuilder {
   private PairBuilder() {
      super(Pair.DEFAULT_INSTANCE);
   }

   /**
    * The copy-on-write check runs before validation, so a null key still triggers the copy but
    * changes no field.
    */
   public final PairBuilder setKey(String key) {
      this.e();
      // Null is rejected because an unset field is shown by the cleared bit, not by a null value.
      if(key == null) {
         throw new NullPointerException();
      } else {
         ((Pair)this.a).bitField0 |= 1;
         ((Pair)this.a).key = key;
         return this;
      }
   }

   public final PairBuilder setValue(String value) {
      this.e();
      if(value == null) {
         throw new NullPointerException();
      } else {
         ((Pair)this.a).bitField0 |= 2;
         ((Pair)this.a).value = value;
         return this;
      }
   }

   // Used by the message when asked for a new builder.
   PairBuilder(byte unused) {
      this();
   }
}

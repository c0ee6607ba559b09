package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.y;

public final class TimestampBuilder extends y implements TimestampOrBuilder {
   // Used by the message when asked for a new builder.
   TimestampBuilder(byte unused) {
      this();
   }

   private TimestampBuilder() {
      super(Timestamp.DEFAULT_INSTANCE);
   }

   /**
    * Any long is accepted, zero included; setting zero still marks the field present.
    */
   public final TimestampBuilder setMillis(long millis) {
      this.e();
      ((Timestamp)this.a).bitField0 |= 1;
      ((Timestamp)this.a).millis = millis;
      return this;
   }
}

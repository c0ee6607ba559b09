/*
 * Builds Timestamp messages. setMillis calls copyOnWrite so a message already returned by build
 * keeps its value, then stores millis and sets its presence bit. Any long, zero included, marks
 * the field present.
 */
package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.GeneratedMessageLite;

public final class TimestampBuilder extends GeneratedMessageLite.Builder implements TimestampOrBuilder {
   // Used by the message when asked for a new builder.
   TimestampBuilder(byte unused) {
      this();
   }

   private TimestampBuilder() {
      super(Timestamp.DEFAULT_INSTANCE);
   }

   public final TimestampBuilder setMillis(long millis) {
      this.copyOnWrite();
      ((Timestamp)instance).bitField0 |= 1;
      ((Timestamp)instance).millis = millis;
      return this;
   }
}

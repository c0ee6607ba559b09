/*
 * Builds Pair messages. Each setter first calls copyOnWrite so a message already returned by build
 * keeps its values, then rejects null, and otherwise writes the field and its presence bit on the
 * wrapped instance. Setters return this for chaining.
 */
package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.GeneratedMessageLite;

public final class PairBuilder extends GeneratedMessageLite.Builder implements PairOrBuilder {
   private PairBuilder() {
      super(Pair.DEFAULT_INSTANCE);
   }

   public final PairBuilder setKey(String key) {
      this.copyOnWrite();
      // A null argument throws after the copy, leaving the field and its bit unchanged.
      if(key == null) {
         throw new NullPointerException();
      } else {
         ((Pair)instance).bitField0 |= 1;
         ((Pair)instance).key = key;
         return this;
      }
   }

   public final PairBuilder setValue(String value) {
      this.copyOnWrite();
      if(value == null) {
         throw new NullPointerException();
      } else {
         ((Pair)instance).bitField0 |= 2;
         ((Pair)instance).value = value;
         return this;
      }
   }

   // Used by the message when asked for a new builder.
   PairBuilder(byte unused) {
      // Delegates to the private constructor, so the builder starts from the default instance.
      this();
   }
}

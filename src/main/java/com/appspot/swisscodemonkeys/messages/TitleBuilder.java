/*
 * Builds Title messages. setText calls copyOnWrite so a message already returned by build keeps
 * its value, then rejects null, and otherwise stores the text and sets its presence bit. Returns
 * this for chaining.
 */
package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.GeneratedMessageLite;

public final class TitleBuilder extends GeneratedMessageLite.Builder implements TitleOrBuilder {
   private TitleBuilder() {
      super(Title.DEFAULT_INSTANCE);
   }

   public final TitleBuilder setText(String text) {
      this.copyOnWrite();
      if(text == null) {
         throw new NullPointerException();
      } else {
         ((Title)instance).bitField0 |= 1;
         ((Title)instance).text = text;
         return this;
      }
   }

   // Used by the message when asked for a new builder.
   TitleBuilder(byte unused) {
      // Delegates to the private constructor, so the builder starts from the default instance.
      this();
   }
}

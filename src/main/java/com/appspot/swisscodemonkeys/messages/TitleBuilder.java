package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.y;

public final class TitleBuilder extends y implements TitleOrBuilder {
   private TitleBuilder() {
      super(Title.DEFAULT_INSTANCE);
   }

   /**
    * Null is rejected, and the copy-on-write check runs first, before the message is touched.
    */
   public final TitleBuilder setText(String text) {
      this.e();
      if(text == null) {
         throw new NullPointerException();
      } else {
         ((Title)this.a).bitField0 |= 1;
         ((Title)this.a).text = text;
         return this;
      }
   }

   // Used by the message when asked for a new builder.
   TitleBuilder(byte unused) {
      this();
   }
}

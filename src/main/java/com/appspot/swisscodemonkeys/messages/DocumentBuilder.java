package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for Document; it has no setters of its own.
 */
public final class DocumentBuilder extends GeneratedMessageLite.Builder implements DocumentOrBuilder {
   // Used by the message when asked for a new builder.
   DocumentBuilder(byte unused) {
      this();
   }

   private DocumentBuilder() {
      super(Document.DEFAULT_INSTANCE);
   }
}

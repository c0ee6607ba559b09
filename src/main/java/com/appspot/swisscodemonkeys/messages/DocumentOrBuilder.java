/*
 * Marker interface for Document and DocumentBuilder; adds no members.
 */
package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DocumentOrBuilder extends MessageLiteOrBuilder {
}

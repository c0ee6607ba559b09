/*
 * Marker interface for Title and TitleBuilder; adds no members.
 */
package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TitleOrBuilder extends MessageLiteOrBuilder {
}

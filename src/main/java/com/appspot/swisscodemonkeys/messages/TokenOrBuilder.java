/*
 * Marker interface shared by Token and TokenBuilder; it declares no methods of its own.
 */
package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TokenOrBuilder extends MessageLiteOrBuilder {
}

/*
 * Marker interface for Pair and PairBuilder; adds no members.
 */
package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PairOrBuilder extends MessageLiteOrBuilder {
}

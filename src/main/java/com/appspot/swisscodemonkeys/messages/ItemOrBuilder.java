/*
 * Marker type for Item and ItemBuilder; declares no members of its own.
 */
package com.appspot.swisscodemonkeys.messages;

public interface ItemOrBuilder
    extends
    com.google.protobuf.MessageLiteOrBuilder {
}

/*
 * Marker type for Caption and CaptionBuilder; declares no members of its own.
 */
package com.appspot.swisscodemonkeys.messages;

public interface CaptionOrBuilder
    extends
    com.google.protobuf.MessageLiteOrBuilder {
}

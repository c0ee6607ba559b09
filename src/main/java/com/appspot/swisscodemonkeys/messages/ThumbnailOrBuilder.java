/*
 * Marker type for Thumbnail and ThumbnailBuilder; declares no members of its own.
 */
package com.appspot.swisscodemonkeys.messages;

public interface ThumbnailOrBuilder
    extends
    com.google.protobuf.MessageLiteOrBuilder {

}

/*
 * Marker type for Label and LabelBuilder; declares no members of its own.
 */
package com.appspot.swisscodemonkeys.messages;

public interface LabelOrBuilder
    extends
    com.google.protobuf.MessageLiteOrBuilder {

}

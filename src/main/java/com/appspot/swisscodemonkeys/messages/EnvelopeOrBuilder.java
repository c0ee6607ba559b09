/*
 * Marker interface implemented by Envelope and EnvelopeBuilder, adding no methods.
 */
package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EnvelopeOrBuilder extends MessageLiteOrBuilder {
}

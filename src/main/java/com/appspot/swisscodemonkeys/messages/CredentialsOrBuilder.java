/*
 * Marker interface implemented by both Credentials and CredentialsBuilder; it adds nothing to
 * MessageLiteOrBuilder.
 */
package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CredentialsOrBuilder extends MessageLiteOrBuilder {
}

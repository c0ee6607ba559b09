/*
 * Read-side interface that Ratings$UserProfile implements; it adds no members.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

public interface Ratings$UserProfileOrBuilder
    extends MessageLiteOrBuilder {
}

/*
 * Read-side interface for a category; it adds no members.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

public interface Ratings$CategoryOrBuilder extends MessageLiteOrBuilder {

}

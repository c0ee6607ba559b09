/*
 * Read-side interface for the category list; it adds no members.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

public interface Ratings$CategoryListOrBuilder extends MessageLiteOrBuilder {

}

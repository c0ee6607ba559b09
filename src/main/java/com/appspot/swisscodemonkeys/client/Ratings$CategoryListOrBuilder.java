package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.au;

/**
 * Read accessor interface for CategoryList and its builder.
 */
public interface Ratings$CategoryListOrBuilder extends au {

}

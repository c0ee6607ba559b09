package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.au;

/**
 * Read accessor interface for Category and its builder.
 */
public interface Ratings$CategoryOrBuilder extends au {

}

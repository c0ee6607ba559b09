package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.au;

/**
 * Marker type shared by BlurbDetails and its builder.
 */
public interface Ratings$BlurbDetailsOrBuilder extends au {
}

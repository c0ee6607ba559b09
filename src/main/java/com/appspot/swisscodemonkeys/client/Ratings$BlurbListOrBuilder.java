package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.au;

/**
 * Marker type shared by BlurbList and its builder.
 */
public interface Ratings$BlurbListOrBuilder extends au {
}

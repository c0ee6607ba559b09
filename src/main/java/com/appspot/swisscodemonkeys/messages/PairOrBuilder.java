package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.au;

/**
 * Read view shared by Pair and PairBuilder.
 */
public interface PairOrBuilder extends au {
}

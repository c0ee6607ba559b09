package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.au;

/**
 * Common read view shared by Document and its builder.
 */
public interface DocumentOrBuilder extends au {
}

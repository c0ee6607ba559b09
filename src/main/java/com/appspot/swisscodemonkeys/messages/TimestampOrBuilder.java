package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.au;

/**
 * Read view shared by Timestamp and TimestampBuilder.
 */
public interface TimestampOrBuilder extends au {
}

package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.au;

/**
 * Read view shared by Title and TitleBuilder.
 */
public interface TitleOrBuilder extends au {
}

/*
 * Read-only message interface for the jokes response; declares no members.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

public interface Ratings$GetJokesResponseOrBuilder extends MessageLiteOrBuilder {}

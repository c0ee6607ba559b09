/*
 * Read-only message interface for the jokes request; declares no members.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

public interface Ratings$GetJokesRequestOrBuilder extends MessageLiteOrBuilder {}

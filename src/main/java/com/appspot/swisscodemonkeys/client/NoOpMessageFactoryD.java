package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.aj;

/**
 * Empty implementation of aj. It declares no members of its own.
 */
final class NoOpMessageFactoryD implements aj {
}

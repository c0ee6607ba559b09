/*
 * Marker type for the InterstitialEvent builder; it declares no members.
 */
package scm.promo.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface InterstitialEventOrBuilder extends MessageLiteOrBuilder {
}

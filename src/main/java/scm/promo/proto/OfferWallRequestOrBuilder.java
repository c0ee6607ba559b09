/*
 * Common read interface of OfferWallRequest and its builder; declares nothing of its own.
 */
package scm.promo.proto;

public interface OfferWallRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

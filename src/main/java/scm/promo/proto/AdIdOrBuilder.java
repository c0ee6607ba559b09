/*
 * Declares no methods of its own; AdIdBuilder implements it.
 */
package scm.promo.proto;

public interface AdIdOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}

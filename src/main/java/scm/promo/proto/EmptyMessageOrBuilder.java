/*
 * Marker interface implemented by EmptyMessageBuilder; adds nothing beyond MessageLiteOrBuilder.
 */
package scm.promo.proto;

public interface EmptyMessageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

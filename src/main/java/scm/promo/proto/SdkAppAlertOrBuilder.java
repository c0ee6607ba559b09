/*
 * Marker interface implemented by SdkAppAlertBuilder; adds nothing beyond MessageLiteOrBuilder.
 */
package scm.promo.proto;

public interface SdkAppAlertOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

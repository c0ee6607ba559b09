/*
 * Common interface for Setting2 and its builder; declares no members of its own.
 */
package scm.promo.proto;

public interface SettingOrBuilder2 extends com.google.protobuf.MessageLiteOrBuilder {
}

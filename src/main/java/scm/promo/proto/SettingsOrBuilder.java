/*
 * Common interface for Settings2 and its builder; declares no members of its own.
 */
package scm.promo.proto;

public interface SettingsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

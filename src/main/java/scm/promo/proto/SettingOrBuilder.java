/*
 * Marker type shared by Setting and SettingBuilder; declares no members.
 */
package scm.promo.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SettingOrBuilder extends MessageLiteOrBuilder {
}

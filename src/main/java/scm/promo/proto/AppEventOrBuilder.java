/*
 * Marker type shared by AppEvent and its builder; declares no members.
 */
package scm.promo.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AppEventOrBuilder extends MessageLiteOrBuilder {
}

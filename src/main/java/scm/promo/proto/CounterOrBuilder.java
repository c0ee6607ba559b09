/*
 * Marker type shared by Counter and CounterBuilder; declares no members.
 */
package scm.promo.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CounterOrBuilder extends MessageLiteOrBuilder {
}

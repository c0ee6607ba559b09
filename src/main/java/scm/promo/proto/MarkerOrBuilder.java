/*
 * Empty interface shared by Marker and MarkerBuilder; it declares no members.
 */
package scm.promo.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MarkerOrBuilder extends MessageLiteOrBuilder {
}

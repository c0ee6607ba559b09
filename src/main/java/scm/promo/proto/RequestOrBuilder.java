/*
 * Common interface for Request and RequestBuilder; declares no members of its own.
 */
package scm.promo.proto;

public interface RequestOrBuilder
extends com.google.protobuf.MessageLiteOrBuilder {
}

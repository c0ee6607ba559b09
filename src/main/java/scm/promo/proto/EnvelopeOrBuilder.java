/*
 * Empty interface shared by Envelope and EnvelopeBuilder; it declares no members.
 */
package scm.promo.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EnvelopeOrBuilder extends MessageLiteOrBuilder {
}

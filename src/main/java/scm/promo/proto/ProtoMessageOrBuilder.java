package scm.promo.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface shared by ProtoMessage and its builder, OptionsBuilder.
 */
public interface ProtoMessageOrBuilder extends MessageLiteOrBuilder {
}

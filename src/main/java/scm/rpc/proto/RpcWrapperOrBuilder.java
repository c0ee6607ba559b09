/*
 * Common type of the message and its builder; declares no members.
 */
package scm.rpc.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RpcWrapperOrBuilder extends MessageLiteOrBuilder {
}

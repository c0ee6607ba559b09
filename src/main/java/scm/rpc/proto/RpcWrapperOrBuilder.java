package scm.rpc.proto;

import com.google.protobuf.au;

/**
 * Read-side view shared by RpcWrapper and RpcWrapperBuilder.
 */
public interface RpcWrapperOrBuilder extends au {
}

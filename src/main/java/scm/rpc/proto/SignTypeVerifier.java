package scm.rpc.proto;

import com.google.protobuf.Internal.EnumLiteMap;

/**
 * Implementation held by SignType for checking enum numbers; it maps a number to its SignType.
 */
final class SignTypeVerifier implements EnumLiteMap {

    @Override
    public RpcWrapperProto$SignType findValueByNumber(int number) {
        return RpcWrapperProto$SignType.forNumber(number);
    }
}

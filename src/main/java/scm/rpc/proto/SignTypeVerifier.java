package scm.rpc.proto;

import com.google.protobuf.aj;

/**
 * Implementation held by SignType for checking enum numbers; it has no body.
 */
final class SignTypeVerifier implements aj {

}

/*
 * Empty final class with no members or methods.
 */
package scm.rpc.proto;

public final class RpcWrapperProto {
}

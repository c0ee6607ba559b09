package scm.promo.proto;

/**
 * Enum verifier with no members of its own; all behaviour comes from the interface.
 */
final class EnumVerifierStubA implements com.google.protobuf.aj {
}

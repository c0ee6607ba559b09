package scm.promo.proto;

/**
 * Empty package-private implementation of the protobuf interface aj, with no methods.
 */
final class LiteSchemaStubA implements com.google.protobuf.aj {}

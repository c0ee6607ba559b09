package scm.promo.proto;

/**
 * Empty package-private implementation of aj, the same shape as LiteSchemaStubA.
 */
final class LiteSchemaStubD implements com.google.protobuf.aj {}

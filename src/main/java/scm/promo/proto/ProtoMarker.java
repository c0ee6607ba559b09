/*
 * Empty final class with no fields, constructors or methods.
 */
package scm.promo.proto;

public final class ProtoMarker {}

/*
 * Declares an empty final class with no fields or methods.
 */
package scm.promo.proto;

public final class Protos {
}

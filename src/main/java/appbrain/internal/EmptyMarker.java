/*
 * Declares no members, so it carries no state or behavior.
 */
package appbrain.internal;

public final class EmptyMarker {
}

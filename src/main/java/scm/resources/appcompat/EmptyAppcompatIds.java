package scm.resources.appcompat;

/**
 * Placeholder.
 */
public final class EmptyAppcompatIds {}

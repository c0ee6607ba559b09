package scm.resources;

/**
 * Placeholder.
 */
public final class EmptyResourceIds {}

package appbrain.internal;

/** Holds a single mutable flag. */
final class FlagHolder {
  boolean enabled;
}

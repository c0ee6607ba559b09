package cmn;

/** Gives a value when asked. */
public interface ValueProvider {
  /**
   * The interface fixes neither the value's type nor whether it is cached.
   */
  Object get();
}

package cmn;

/**
 * Receives the result of an operation, on whatever thread the operation ends on.
 */
public interface ResultCallback {
  /**
   * The result's type is set by each operation; receivers cast it themselves.
   */
  void onResult(Object result);
}

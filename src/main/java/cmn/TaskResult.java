package cmn;

import java.io.IOException;

import scm.UserReadableException;

/**
 * The outcome of a background task: a value, or the error that stopped it, rethrown by get().
 */
public final class TaskResult {
  private final Object value;
  /**
   * The factories only ever store an IOException or a UserReadableException here.
   */
  private final Exception error;

  private TaskResult(Object value, Exception error) {
    this.value = value;
    this.error = error;
  }

  public static TaskResult ofValue(Object value) {
    return new TaskResult(value, null);
  }

  public static TaskResult ofError(IOException error) {
    return new TaskResult(null, error);
  }

  public static TaskResult ofError(UserReadableException error) {
    return new TaskResult(null, error);
  }

  /** A failed result with the error of another failed result. */
  public static TaskResult ofError(TaskResult failed) {
    // A successful result passed here gives one with neither value nor error, so its get returns
    // null.
    return new TaskResult(null, failed.error);
  }

  /**
   * With no error, returns the value, which may be null.
   */
  public Object get() throws IOException, UserReadableException {
    if (error instanceof IOException) {
      throw (IOException) error;
    }
    if (error instanceof UserReadableException) {
      throw (UserReadableException) error;
    }
    return value;
  }
}

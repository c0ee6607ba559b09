/*
 * Checks that TaskResult.get() rethrows the exact IOException or UserReadableException a failed
 * result was made from, both directly and after that failed result is wrapped again with ofError.
 */
package cmn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.IOException;

import org.junit.Test;

import scm.UserReadableException;

public class TaskResultTest {
  /** RatingsService turns a failed call into a failed result, and passes failures on. */
  @Test
  public void rethrowsItsErrorAlsoWhenPassedOn() throws Exception {
    IOException ioError = new IOException("offline");
    UserReadableException userError = new UserReadableException("Try later");
    // ofError accepts either exception type, and another TaskResult too, as the loop below shows.
    TaskResult[] failed = {TaskResult.ofError(ioError), TaskResult.ofError(userError)};
    Exception[] errors = {ioError, userError};
    for (int i = 0; i < failed.length; i++) {
      // Each failure is tested as it is and wrapped once more in ofError.
      TaskResult[] results = {failed[i], TaskResult.ofError(failed[i])};
      for (TaskResult result : results) {
        try {
          result.get();
          fail("no error");
        } catch (IOException | UserReadableException e) {
          // The very same exception object must come out, not a wrapper or a copy.
          assertSame(errors[i], e);
        }
      }
    }
  }
}

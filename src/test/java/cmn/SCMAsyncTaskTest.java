/*
 * Runs one SCMAsyncTask and checks that doInBackground runs off the main thread while
 * onPostExecute runs on it with the background result.
 */
package cmn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SCMAsyncTaskTest {
  @Test
  public void runsWorkOffTheMainThreadAndDeliversOnIt() throws Exception {
    // One-element arrays let the anonymous task write results that the test method can read.
    final Thread[] threads = new Thread[2];
    final Object[] delivered = new Object[1];
    new SCMAsyncTask() {
      @Override
      protected Object doInBackground(Object[] params) {
        threads[0] = Thread.currentThread();
        // The cast holds because execute is given a String[]; "cursor" becomes "cursor!".
        return ((String[]) params)[0] + "!";
      }

      @Override
      protected void onPostExecute(Object result) {
        threads[1] = Thread.currentThread();
        delivered[0] = result;
      }
    }.execute(new String[] {"cursor"});

    // Polls up to 500 times at 10 ms, idling the main looper each time so that the posted
    // onPostExecute can run.
    for (int i = 0; i < 500 && delivered[0] == null; i++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
    assertEquals("cursor!", delivered[0]);
    Thread main = Looper.getMainLooper().getThread();
    assertNotSame(main, threads[0]);
    assertSame(main, threads[1]);
  }
}

/*
 * Process-wide singleton holding a topics reference that any thread can read or swap atomically.
 */
package ads;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedState
{
  private static final SharedState INSTANCE = new SharedState();

  public AtomicReference topics = new AtomicReference();

  private SharedState()
  {
  }

  public static SharedState getInstance()
  {
    return INSTANCE;
  }
}

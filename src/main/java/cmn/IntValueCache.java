package cmn;

/** The device score, computed once; -1 when it can't be computed. */
public final class IntValueCache {
  private static final IntValueCache INSTANCE = new IntValueCache();
  private Integer value;

  public static IntValueCache getInstance() {
    return INSTANCE;
  }

  public synchronized Object get() {
    // Computed on the first call only; the cast fails if compute returns anything but an Integer.
    if (value == null) {
      value = (Integer) DeviceScore.getInstance().compute();
    }
    return value;
  }
}

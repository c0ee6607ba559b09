package cmn;

import java.util.Random;

/** Random numbers. */
public final class RandomUtils {
  private static final Random RANDOM = new Random();

  private RandomUtils() {
  }

  /** A uniform value in [0, n); 0 when n is not positive. */
  public static int nextInt(int n) {
    // Guards n <= 0, where Random.nextInt would throw IllegalArgumentException.
    return n <= 0 ? 0 : RANDOM.nextInt(n);
  }
}

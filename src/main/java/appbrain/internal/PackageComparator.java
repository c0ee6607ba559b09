package appbrain.internal;

import android.content.pm.PackageInfo;

import java.util.Comparator;

/**
 * Orders packages newest install first, so the vector keeps the most recent ones.
 */
final class PackageComparator implements Comparator {
  final VectorBuilder builder;

  PackageComparator(VectorBuilder builder) {
    this.builder = builder;
  }

  @Override
  public int compare(Object a, Object b) {
    long ta = ((PackageInfo) a).firstInstallTime;
    long tb = ((PackageInfo) b).firstInstallTime;
    // Compared explicitly, since subtracting longs and casting to int can overflow; times 200 and
    // 100 give -1, putting 200 first.
    return ta > tb ? -1 : ta < tb ? 1 : 0;
  }
}

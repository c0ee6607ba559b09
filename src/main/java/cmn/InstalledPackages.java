/*
 * Caches the installed package list and a set of their names, and reads both again from the
 * package manager once the cache is older than the caller's limit. Access is synchronized on the
 * class, so the list and the set stay in step.
 */
package cmn;

import android.content.pm.PackageInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The packages installed on the device, read again when the cached list is too old. */
public final class InstalledPackages {
  private static List<PackageInfo> packages;
  private static Set<String> names;
  private static long readTime;

  private InstalledPackages() {
  }

  public static synchronized List<PackageInfo> get(long maxAgeMs) {
    long now = System.currentTimeMillis();
    // A null list means it was never read; a maxAgeMs of 0 reads again unless the last read was in
    // the same millisecond.
    if (packages == null || now - readTime > maxAgeMs) {
      packages = AppContext.get().getPackageManager().getInstalledPackages(0);
      names = new HashSet<String>();
      for (PackageInfo info : packages) {
        names.add(info.packageName);
      }
      readTime = now;
    }
    return packages;
  }

  static synchronized boolean contains(String packageName, long maxAgeMs) {
    get(maxAgeMs);
    // The get call above refreshes names first; both locks are the class lock, which is reentrant.
    return names.contains(packageName);
  }
}

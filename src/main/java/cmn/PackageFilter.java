package cmn;

/** Leaves out the packages that are installed on the device already. */
public final class PackageFilter {
  private PackageFilter() {
  }

  /** True when the package is installed; the list of packages is at most a minute old. */
  public static boolean isBlocked(String packageName) {
    // 60000 ms is one minute; a package installed within that minute can still count as absent.
    return InstalledPackages.contains(packageName, 60000L);
  }
}

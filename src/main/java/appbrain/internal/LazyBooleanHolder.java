package appbrain.internal;

import cmn.PackageUtils;

/**
 * The install check runs at most once per holder. Later installs or removals are not seen.
 */
final class LazyBooleanHolder {
  final String packageName;
  Boolean cachedValue;

  LazyBooleanHolder(String packageName) {
    this.packageName = packageName;
  }

  // Looks the value up on first use and caches it.
  boolean get() {
    if (cachedValue == null) {
      cachedValue = PackageUtils.isInstalled(packageName);
    }
    return cachedValue;
  }
}

package cmn;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Facts about this app: its package, version, installer, first start and the config values
 * bundled as meta-data in its manifest.
 */
public final class AppInfo {
  private static AppInfo instance;

  public final String packageName;
  public final int versionCode;
  /** The store this build is for, from the meta-data "store"; null if none is given. */
  public final String storeName;
  public final String installerPackage;
  /** A short tag for this app: the last segment of its package name. */
  public final String label;
  private final Bundle metaData;
  private final int installTime;

  private AppInfo(Context context) {
    packageName = context.getPackageName();
    PackageManager pm = context.getPackageManager();
    int version = 0;
    Bundle meta = null;
    try {
      // On failure versionCode stays 0 and the meta-data is empty.
      PackageInfo info = pm.getPackageInfo(packageName, 0);
      version = info.versionCode;
      ApplicationInfo ai = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
      meta = ai.metaData;
    } catch (PackageManager.NameNotFoundException e) {
      ErrorReporter.report(e);
    }
    versionCode = version;
    // Never null, so getString() and storeName need no null check.
    metaData = meta != null ? meta : new Bundle();
    storeName = metaData.getString("store");
    installerPackage = pm.getInstallerPackageName(packageName);
    // "a.b.notes" gives "notes"; a name with no dot is used whole.
    label = packageName.substring(packageName.lastIndexOf('.') + 1);
    SharedPreferences prefs = context.getSharedPreferences("cmn_appinfo", Context.MODE_PRIVATE);
    // Written only at the first start, so later starts keep the first time.
    if (!prefs.contains("first_start")) {
      // Seconds, so the value fits in an int.
      prefs.edit().putInt("first_start", (int) (System.currentTimeMillis() / 1000)).apply();
    }
    // apply() updates the values in memory at once, so this reads the value just written.
    installTime = prefs.getInt("first_start", 0);
  }

  public static synchronized AppInfo getInstance() {
    if (instance == null) {
      instance = new AppInfo(AppContext.get());
    }
    return instance;
  }

  /** The time of the app's first start, in seconds since the epoch. */
  public int getInstallTime() {
    return installTime;
  }

  /** The app state sent with the device info; this app reports none, so it is always 0. */
  public int getState() {
    return 0;
  }

  /** The config value bundled under key in the manifest's meta-data, or null. */
  public String getString(String key) {
    Object value = metaData.get(key);
    return value == null ? null : String.valueOf(value);
  }
}

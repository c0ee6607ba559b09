package cmn;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.Locale;
import java.util.Random;

/** Facts about this device and app that are sent with the ad requests. */
public final class DeviceInfo {
  private static DeviceInfo instance;

  /** The mobile network operator. */
  public static final class Carrier {
    public final String name;
    public final String country;
    /** The MCC and MNC of the operator, e.g. "22801". */
    public final String code;

    Carrier(TelephonyManager tm) {
      // Without a telephony service every field is empty, never null.
      name = tm == null ? "" : emptyIfNull(tm.getNetworkOperatorName());
      country = tm == null ? "" : emptyIfNull(tm.getNetworkCountryIso());
      code = tm == null ? "" : emptyIfNull(tm.getNetworkOperator());
    }
  }

  public final String androidId;
  public final String packageName;
  public final int versionCode;
  public final String versionName;
  public final Carrier carrier;
  /** The screen size class: Configuration.SCREENLAYOUT_SIZE_SMALL to _XLARGE. */
  public final int deviceClass;
  /** Bit 0: the device has telephony; bit 1: it has a touchscreen. */
  public final int deviceFlags;
  /** A random id of this process. */
  public final int runId = new Random().nextInt();

  private DeviceInfo(Context context) {
    androidId = emptyIfNull(
        Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    packageName = context.getPackageName();
    PackageManager pm = context.getPackageManager();
    int code = 0;
    String name = "";
    try {
      PackageInfo info = pm.getPackageInfo(packageName, 0);
      code = info.versionCode;
      name = emptyIfNull(info.versionName);
    } catch (PackageManager.NameNotFoundException e) {
      ErrorReporter.report(e);
    }
    versionCode = code;
    versionName = name;
    carrier = new Carrier((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
    deviceClass = context.getResources().getConfiguration().screenLayout
        & Configuration.SCREENLAYOUT_SIZE_MASK;
    // A phone with a touchscreen gives 3; a tablet with only a touchscreen gives 2.
    deviceFlags = (pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) ? 1 : 0)
        | (pm.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN) ? 2 : 0);
  }

  public static synchronized DeviceInfo get() {
    if (instance == null) {
      instance = new DeviceInfo(AppContext.get());
    }
    return instance;
  }

  static String emptyIfNull(String s) {
    return s == null ? "" : s;
  }

  /** The phone's IMEI or MEID; this app holds no phone permission, so it sends none. */
  public String getPrimaryDeviceId() {
    return "";
  }

  /** The hardware serial number; empty where the platform withholds it. */
  public String getSecondaryDeviceId() {
    try {
      // Build.getSerial(), used from API 26, throws SecurityException without the phone-state
      // permission; that gives an empty id.
      return emptyIfNull(Build.VERSION.SDK_INT >= 26 ? Build.getSerial() : Build.SERIAL);
    } catch (SecurityException e) {
      return "";
    }
  }

  /** The language and country, e.g. "de_CH". */
  public String getLanguage() {
    // The language alone when no country is set, e.g. "de".
    return Locale.getDefault().toString();
  }
}

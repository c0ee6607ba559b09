/*
 * Builds one ProtoMessage describing the device, the app and the user for a request. toProto pulls
 * from DeviceInfo, the package signal cache, screen size, the sticky battery broadcast, the ad id
 * provider, local prefs, Settings2, the static user data and, optionally, the last known location.
 * The default factory fetches neither the ad id nor the location; createWithLocation enables both.
 * The ad id wait can block for up to 5 seconds, so toProto is meant for a background thread.
 */
package appbrain.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import cmn.ActivityUtils;
import cmn.AppBrainPrefs;
import cmn.AppInfo;
import cmn.AppContext;
import cmn.DeviceInfo;
import cmn.ErrorReporter;
import cmn.IntValueCache;
import cmn.SessionInfo;

import com.appbrain.AppBrainUserData;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import scm.promo.proto.OptionsBuilder;
import scm.promo.proto.ProtoMessage;

/**
 * Generates a protocol buffer with all device info.
 */
public class DeviceInfoCollector {
  private static final String TAG = "ee";
  // If we should fetch the ad id.
  private final boolean fetchAdId;
  /**
   * Cleared after the first ad id fetch of this instance, so the fetch duration is only measured
   * once.
   */
  private boolean fetchAdIdPending = true;
  // Whether location information can be used
  private boolean locationAllowed;
  /**
   * Static and shared by all instances; toProto copies it into a local once, so a concurrent
   * replacement cannot mix fields of two objects.
   */
  private static volatile AppBrainUserData userData;
  /**
   * One of two sources checked by isTrackingLimited, which also gates sending any location.
   */
  private static volatile boolean adTrackingLimited;

  /**
   * Private; instances come only from the two factories below.
   */
  private DeviceInfoCollector(boolean fetchAdId) {
    this.fetchAdId = fetchAdId;
  }

  /**
   * With fetchAdId and locationAllowed false, adId stays null, so the device ids are always sent
   * and a location can only come from the user data.
   */
  public static DeviceInfoCollector createDefault() {
    return new DeviceInfoCollector(false);
  }

  /**
   * Create a DeviceInfoCollector object that also fetches the ad id and location info.
   */
  static DeviceInfoCollector createWithLocation() {
    DeviceInfoCollector deviceInfoCollector = new DeviceInfoCollector(true);
    deviceInfoCollector.locationAllowed = true;
    return deviceInfoCollector;
  }

  /**
   * Get ABI flags indicating which platform architectures the device supports.
   */
  private static int getAbiFlags() {
    // Each known ABI sets one bit. Example: a device listing arm64-v8a and armeabi-v7a yields 4 |
    // 2 = 6.
    int abiFlags = 0;
    String[] abis;
    // SUPPORTED_ABIS exists from API 21; older devices report CPU_ABI and CPU_ABI2, either of
    // which may be null.
    if (Build.VERSION.SDK_INT >= 21) {
      abis = Build.SUPPORTED_ABIS;
    } else {
      abis = new String[] {Build.CPU_ABI, Build.CPU_ABI2};
    }
    for (String abi : abis) {
      // Mapped to the empty string because a switch on a null String throws NullPointerException.
      if (abi == null) {
        abi = "";
      }
      switch (abi) {
        case "armeabi-v7a":
          abiFlags |= 2;
          break;
        case "armeabi":
          abiFlags |= 1;
          break;
        case "arm64-v8a":
          abiFlags |= 4;
          break;
        case "x86":
          abiFlags |= 8;
          break;
        case "x86_64":
          abiFlags |= 16;
          break;
        case "":
        case "unknown":
          break;
        default:
          // Unrecognised names are reported but set no bit.
          ErrorReporter.report("Unknown ABI: " + abi);
      }
    }
    return abiFlags;
  }

  @SuppressLint("MissingPermission")
  private static int getNetworkType() {
    try {
      ConnectivityManager connectivityManager =
          (ConnectivityManager) AppContext.get()
              .getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo activeNetworkInfo;
      if (connectivityManager == null) {
        activeNetworkInfo = null;
      } else {
        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
      }
      if (activeNetworkInfo == null) {
        return 1; // Unknown
      }
      // Encodes type and subtype in one number. Example: type 1, subtype 0 gives 2000; type 0,
      // subtype 13 gives 1013. No active network gives 1, and any exception gives 0.
      return 1000 * (1 + activeNetworkInfo.getType()) + activeNetworkInfo.getSubtype();
    } catch (Exception e) {
      return 0; // Not set.
    }
  }

  private static boolean isTrackingLimited() {
    return AdTrackingState.getInstance().limited || adTrackingLimited;
  }

  /**
   * Cached after the first lookup; 0 when the package info is missing or the lookup throws.
   */
  private static Long firstInstallTime;

  private static long getFirstInstallTime() {
    if (firstInstallTime == null) {
      try {
        Context context = AppContext.get();
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        firstInstallTime = info == null ? 0L : info.firstInstallTime;
      } catch (Throwable t) {
        t.printStackTrace();
        firstInstallTime = 0L;
      }
    }
    return firstInstallTime;
  }

  /**
   * Generate a ProtoMessage of the device info.
   *
   * This method is allowed to take up to a couple of seconds!
   */
  public final ProtoMessage toProto(boolean quickGpsExecution) {
    ActivityUtils.assertBackgroundThread();
    DeviceInfo deviceInfo = DeviceInfo.get();
    PackageSignals pkgSignals = (PackageSignals) PackageSignalCache.getInstance().getValue();

    ScreenSize screenSize = ScreenSize.current();

    OptionsBuilder proto = ProtoMessage.newBuilder();

    proto.setElapsedRealtime(SystemClock.elapsedRealtime());
    proto.setTimestamp(System.currentTimeMillis());

    AdsManager.getInstance().sessionTracker.fillProto(proto);

    IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    // Registering a null receiver only returns the current sticky battery broadcast. Example:
    // level 45 with scale 50 is sent as 90 percent.
    Intent battery = AppContext.get().registerReceiver(null, filter);
    if (battery != null) {
      int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
      int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
      int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
      proto.setBatteryLevel(level * 100 / scale);
      proto.setCharging(status == BatteryManager.BATTERY_STATUS_CHARGING
          || status == BatteryManager.BATTERY_STATUS_FULL);
    }
    // Fetch the ad id, in case requested.
    AdIdInfo adId = null;
    if (fetchAdId) {
      long startTime = SystemClock.elapsedRealtime();
      // Waits 500 ms when a quick result is asked for, otherwise up to 5 seconds.
      if (quickGpsExecution) {
        adId = AdIdProvider.getInstance().getAdId(500, TimeUnit.MILLISECONDS);
      } else {
        adId = AdIdProvider.getInstance().getAdId(5, TimeUnit.SECONDS);
      }

      if (fetchAdIdPending) {
        fetchAdIdPending = false;
        long duration = SystemClock.elapsedRealtime() - startTime;
        StringBuilder builder = new StringBuilder("Fetching ad id took ").append(duration);
        builder.append(", result: ").append(adId);
      }
    }
    // Either the ad id with its limit flag or the three device ids is sent, never both.
    if (adId != null) {
      proto.setAdvertisingId(adId.id);
      if (adId.limitAdTracking) {
        proto.setLimitAdTracking();
      }
    } else {
      proto.setAndroidId(deviceInfo.androidId);
      proto.setPrimaryDeviceId(deviceInfo.getPrimaryDeviceId());
      proto.setSecondaryDeviceId(deviceInfo.getSecondaryDeviceId());
    }
    proto.setPackageName(deviceInfo.packageName);
    proto.setVersionCode(String.valueOf(deviceInfo.versionCode));

    proto.setVersionName(deviceInfo.versionName);
    proto.setOsVersion(Build.VERSION.RELEASE);
    proto.setLanguage(deviceInfo.getLanguage());

    proto.setPackageCount(pkgSignals.installedCount);
    proto.setCarrierName(deviceInfo.carrier.name);
    proto.setCarrierCountry(deviceInfo.carrier.country);
    proto.setDevice(Build.DEVICE);
    proto.setProduct(Build.PRODUCT);
    proto.setManufacturer(Build.MANUFACTURER);
    proto.setModel(Build.MODEL);
    proto.setSdkVersion(Build.VERSION.SDK_INT);
    // Offset in milliseconds at the current moment, so daylight saving time is included.
    proto.setTimezoneOffset(TimeZone.getDefault().getOffset(System.currentTimeMillis()));

    // Prefs.getInstance() is called, its result unused, before each Settings2 read here and in the
    // location block, and that order is kept.
    Prefs.getInstance();
    proto.markPrefsLoaded();
    String storedValue = Settings2.getStoredValue();
    if (storedValue != null) {
      proto.setStoredValue(storedValue);
    }

    // These counters come from local prefs and default to 0 when unset.
    proto.setPingCount(AppBrainPrefs.getInstance().localPrefs.get().getInt("pingcount", 0));
    proto.setInitCount(AppBrainPrefs.getInstance().localPrefs.get().getInt("init_called2", 0));
    long firstInstallTime = getFirstInstallTime();
    // Stored in milliseconds and sent in seconds; a failed lookup sends 0.
    proto.setFirstInstallTime(firstInstallTime / 1000);
    proto.setCachedValue(((Integer) IntValueCache.getInstance().get()).intValue());
    proto.setAppState(AppInfo.getInstance().getState());

    proto.setDensityDpi(screenSize.densityDpi);
    proto.setNetworkType(getNetworkType());

    proto.setOfferWallImpressions(AppBrainPrefs.getInstance().localPrefs.get().getInt("ow_imp", 0));
    proto.setOfferWallClicks(AppBrainPrefs.getInstance().localPrefs.get().getInt("ow_click", 0));
    proto.setOfferWallInstalls(AppBrainPrefs.getInstance().localPrefs.get().getInt("ow_inst", 0));

    proto.setCarrierCode(deviceInfo.carrier.code);
    proto.setMinScreenDimension(screenSize.minDimension());
    proto.setScreenWidthDp(screenSize.widthDp);
    proto.setScreenHeightDp(screenSize.heightDp);

    proto.setAbiFlags(getAbiFlags());

    proto.setDeviceClass(deviceInfo.deviceClass);
    proto.setDeviceFlags(deviceInfo.deviceFlags);

    // Only a non-empty extra value is sent.
    String extra = Settings2.getString("extra", null);
    if (!TextUtils.isEmpty(extra)) {
      proto.setExtra(extra);
    }

    // The top package is sent only when known; its age and rank are left out when negative.
    if (pkgSignals.topPackage != null) {
      proto.setTopPackage(pkgSignals.topPackage);
      if (pkgSignals.topPackageAge >= 0) {
        proto.setTopPackageAge(pkgSignals.topPackageAge);
      }
      if (pkgSignals.topPackageRank >= 0) {
        proto.setTopPackageRank(pkgSignals.topPackageRank);
      }
    }
    // The signals time is sent in seconds, like the first install time.
    proto.setSignalsTime(pkgSignals.earliestInstall / 1000);
    if (AdsManager.getInstance().isAdsEnabled()) {
      proto.setAdsEnabled();
    }

    proto.setRunId(deviceInfo.runId);

    if (isTrackingLimited()) {
      proto.setTrackingLimited();
    }
    AppBrainUserData userData = DeviceInfoCollector.userData;
    if (userData != null) {
      // A user-supplied location is dropped when tracking is limited.
      if (userData.location != null && !isTrackingLimited()) {
        proto.setLatitude((float) userData.location.getLatitude());
        proto.setLongitude((float) userData.location.getLongitude());
      }
      if (userData.birthDate != null) {
        proto.setBirthDate(userData.birthDate.getTime() / 1000);
      }
      // Null or UNKNOWN leaves the field unset; otherwise MALE sends true and any other gender
      // false.
      if (userData.gender != null && userData.gender != AppBrainUserData.Gender.UNKNOWN) {
        proto.setMale(userData.gender == AppBrainUserData.Gender.MALE);
      }
      if (userData.interests != null && userData.interests.size() > 0) {
        // At most 10 interests, each cut to 15 characters.
        int n = 0;
        // The check happens before the add. Example: with 12 interests, the first 10 are added and
        // the 11th pass breaks out.
        for (String interest : userData.interests) {
          if (n++ >= 10) {
            break;
          }
          if (interest.length() > 15) {
            interest = interest.substring(0, 15);
          }
          proto.addInterest(interest);
        }
      }
    }
    // The device location is only looked up when no location came from the user data, this
    // instance allows it, tracking is not limited and the useloc setting is not 0 (it defaults to
    // 1).
    if (!proto.hasLocation() && locationAllowed && !isTrackingLimited()) {
      Prefs.getInstance();
      boolean useLocation = 1 == Settings2.getInt("useloc", 1);
      // By default we allow obtaining the location.
      if (useLocation) {
        Location loc = null;
        try {
          LocationManager lm =
              (LocationManager) AppContext.get()
                  .getSystemService(Context.LOCATION_SERVICE);
          if (lm != null) {
            Location l1 = null;
            // Each provider is queried in its own try, so a missing permission for one does not
            // block the other.
            try {
              l1 = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            } catch (Exception e) {
              // No permission.
            }
            Location l2 = null;
            try {
              l2 = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
              // Keeps the newer of the two fixes, with ties going to GPS; when the network fix is
              // null, the GPS fix is used.
              if (l1 != null && (l2 == null || l2.getTime() <= l1.getTime())) {
                l2 = l1;
              }
            } catch (Exception e) {
              // No permission, fall back to the gps location.
              l2 = l1;
            }
            loc = l2;
          }
          // Only add if it's not too old (within 1 hour).
          if (loc != null && loc.getTime() < System.currentTimeMillis() - 3600000) {
            loc = null;
          }
        } catch (Throwable t) {
          // Send no location.
        }
        if (loc != null) {
          proto.setLatitude((float) loc.getLatitude());
          proto.setLongitude((float) loc.getLongitude());
        }
      }
    }
    // Session info is added last, right before the message is built.
    proto.setSessionInfo(SessionInfo.current());

    return (ProtoMessage) proto.build();
  }
}

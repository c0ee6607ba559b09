/*
 * Supplies a hex string of a long hash of the device's Android ID, hashing a fixed fallback string
 * when no ID is available.
 */
package appbrain.internal;

import android.provider.Settings;

final class AndroidIdHash implements cmn.ValueProvider {
  final AdsManager owner;

  AndroidIdHash(AdsManager owner) {
    this.owner = owner;
  }

  @Override
  public final Object get() {
    String str = Settings.Secure.getString(cmn.AppContext.get().getContentResolver(), "android_id");
    if (str == null) {
      str = "testtest";
    }
    return Long.toHexString(cmn.Hashing.longHash(str));
  }
}

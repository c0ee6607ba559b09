// Stand-in for Google Play services ads (not available here): the name under which the app's
// code makes an AdSize.
package com.google.android.gms.ads;

public final class f extends AdSize {
  public f(int width, int height) {
    super(width, height);
  }
}

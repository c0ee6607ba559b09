/*
 * Filter that accepts an InterstitialEvent only when the target's boolean equals the stored flag
 * and the activity's class name matches the target's string as a regular expression.
 */
package appbrain.internal;

import android.app.Activity;

import scm.promo.proto.PromotedAppsProto.InterstitialEvent;

final class InterstitialEventMatcher implements InterstitialEventFilter {
  private final String clsName;
  private final boolean flag;

  private InterstitialEventMatcher(Activity activity, boolean flag) {
    this.clsName = activity.getClass().getName();
    this.flag = flag;
  }

  InterstitialEventMatcher(Activity info, boolean flag, byte unused) {
    this(info, flag);
  }

  @Override
  public final boolean matches(InterstitialEvent event) {
    if (this.flag != event.getTarget().boolValue) {
      return false;
    } else {
      String pattern = event.getTarget().stringValue;
      // String.matches needs the whole name to match: ".*Main.*" accepts "com.x.MainActivity", but
      // "Main" does not.
      return this.clsName.matches(pattern);
    }
  }
}

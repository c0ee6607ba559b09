package appbrain.internal;

import scm.promo.proto.Counter;
import scm.promo.proto.PromotedAppsProto;

/**
 * Condition for invoking the user comeback trigger.
 */
final class ComebackCondition implements InterstitialEventFilter {
  final ComebackTracker comebackTracker;
  final long timeInBackground;

  ComebackCondition(ComebackTracker comebackTracker, long timeInBackground) {
    this.comebackTracker = comebackTracker;
    this.timeInBackground = timeInBackground;
  }

  @Override
  public final boolean matches(PromotedAppsProto.InterstitialEvent event) {
    // Trigger case 2 carries a Counter; any other case uses the default counter.
    Counter counter = event.triggerCase == 2 ? (Counter) event.trigger : Counter
        .getDefaultInstance();
    // Require that the user's comeback time is at least the required comeback time and a minimum
    // of 5 seconds.
    return timeInBackground >= Math.max(counter.value, 5000L);
  }
}

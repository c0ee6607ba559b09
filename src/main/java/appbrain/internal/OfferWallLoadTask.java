/*
 * Captures all the arguments needed to show an interstitial so the call can run later as a
 * Runnable, then forwards them unchanged to ContextHelper.showInterstitial. The fields are final
 * and set once in the constructor, so the task sees the values from when it was created, even when
 * it runs on another thread.
 */
package appbrain.internal;

import android.app.Activity;

import com.appbrain.InterstitialListener;

import appbrain.internal.mediation.InterstitialMediator;

import scm.promo.proto.PromotedAppsProto;

final class OfferWallLoadTask implements Runnable {
  final Activity activity;
  final boolean flag;
  final InterstitialOptions options;
  final InterstitialListener listener;
  final InterstitialMediator mediation;
  final double intldspu;
  final PromotedAppsProto.OfferWallSource source;

  OfferWallLoadTask(Activity activity, boolean flag, InterstitialOptions options,
                    InterstitialListener listener, InterstitialMediator mediation,
                    double intldspu, PromotedAppsProto.OfferWallSource source) {
    this.activity = activity;
    this.flag = flag;
    this.options = options;
    this.listener = listener;
    this.mediation = mediation;
    this.intldspu = intldspu;
    this.source = source;
  }

  @Override
  public final void run() {
    ContextHelper.showInterstitial(this.activity, this.flag, this.options, this.listener, this.mediation, this.intldspu, this.source);
  }
}

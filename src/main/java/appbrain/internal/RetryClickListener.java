/*
 * When clicked, restarts an offer wall load with the same activity, source, referrer and callback.
 * It backs the error row, so a retry delivers its rows to the original consumer.
 */
package appbrain.internal;

import android.app.Activity;
import android.view.View;

import cmn.ResultCallback;

import scm.promo.proto.PromotedAppsProto;

final class RetryClickListener implements View.OnClickListener {
  final Activity activity;
  final PromotedAppsProto.OfferWallSource source;
  final String referrer;
  final ResultCallback callback;

  RetryClickListener(Activity activity, PromotedAppsProto.OfferWallSource source,
      String referrer, ResultCallback callback) {
    this.activity = activity;
    this.source = source;
    this.referrer = referrer;
    this.callback = callback;
  }

  @Override
  public void onClick(View v) {
    OfferWallLauncher.launchOfferWall(activity, source, referrer, callback);
  }
}

/*
 * Builds the offer wall URL off the UI thread, then loads it. doInBackground fills an
 * OfferWallRequest from the owner's orientation and source, the options bundle and the
 * interstitial options, encodes it with the owner's protoBuilder and appends it as a query to the
 * owner's url. onPostExecute schedules a 2500 ms fallback that hides the loading view, then loads
 * the URL.
 */
package appbrain.internal;

import android.os.Bundle;
import android.text.TextUtils;

import cmn.SCMAsyncTask;
import scm.promo.proto.OfferWallRequest;
import scm.promo.proto.OfferWallRequestBuilder;

final class OfferWallUrlTask extends SCMAsyncTask {
  final StringUtils owner;
  final Bundle options;
  final InterstitialOptions interstitialOptions;

  OfferWallUrlTask(StringUtils owner, Bundle options, InterstitialOptions interstitialOptions) {
    this.owner = owner;
    this.options = options;
    this.interstitialOptions = interstitialOptions;
  }

  @Override
  protected final Object doInBackground(Object[] arg) {
    OfferWallRequestBuilder request = OfferWallRequest.newBuilder();
    request.setCount(owner.context.getResources().getConfiguration().orientation);
    request.setSource(owner.source);
    int limit = options.getInt("bt", -1);
    // -1 marks "bt" as absent, so no limit is set.
    if (limit != -1) {
      request.setLimit(limit);
    }
    if (options.containsKey("bo")) {
      request.setEnabled(options.getBoolean("bo"));
    }
    if (interstitialOptions.adId != null) {
      request.setIndex(interstitialOptions.adId.id);
    }
    String title = owner.isFullscreen() ? "full" : "frag";
    String placement = interstitialOptions.placement;
    // E.g. placement "home" on a fullscreen owner gives "home&full", and an empty placement gives
    // just "full" or "frag".
    if (!TextUtils.isEmpty(placement)) {
      placement = placement + "&" + title;
    } else {
      placement = title;
    }
    request.setTitle(placement);
    DebugLog.log("baseUrl built");
    String baseUrl = owner.url;
    // Joins with & when the url already has a query; otherwise it starts one with ?.
    if (baseUrl.contains("?")) {
      baseUrl = baseUrl + "&";
    } else {
      baseUrl = baseUrl + "?";
    }
    return baseUrl + StringUtils.encode(owner.protoBuilder.buildRequest(request.build(), "ow", owner.protoBuilder.settings.toProto(true)));
  }

  @Override
  protected final void onPostExecute(Object param) {
    String url = (String) param;
    owner.handler.postDelayed(new HideLoadingTask(this), 2500);
    owner.webView.loadUrl(url);
  }
}

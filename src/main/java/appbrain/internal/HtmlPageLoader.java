/*
 * Runnable that builds an encoded default offer-wall request tagged "ow", creates an
 * HtmlInterstitial from it, stores it in the shared holder and starts loading.
 */
package appbrain.internal;

import scm.promo.proto.OfferWallRequest;

final class HtmlPageLoader implements Runnable {
  final HtmlPageHolder holder;

  HtmlPageLoader(HtmlPageHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void run() {
    String requestData = StringUtils.encode(new RequestBuilder().build(OfferWallRequest.getDefaultInstance(), "ow"));
    this.holder.htmlPage = new HtmlInterstitial("appbrain/interstitial.html", "inturl", requestData, "http://%s:8092/interstitial?class=web");
    // The page is stored before load() is called, so the holder already exposes it while loading
    // runs.
    this.holder.htmlPage.load();
  }
}

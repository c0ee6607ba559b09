/*
 * Receives the offer-wall result as a BannerGenerator. If it is null and the options have no
 * request, it builds one with BannerFactory before calling setGenerator.
 */
package appbrain.internal;

import cmn.ResultCallback;

final class GeneratorCallback implements ResultCallback {
  final BannerController banner;

  GeneratorCallback(BannerController bc) {
    this.banner = bc;
  }

  @Override
  public final void onResult(Object obj) {
    BannerGenerator gen = (BannerGenerator) obj;
    BannerController bc = this.banner;
    if (gen == null && !bc.options.hasRequest()) {
      gen = BannerFactory.createGenerator(bc.host.getContext(), bc.options);
    }
    bc.setGenerator(gen);
  }
}

/*
 * Runnable wrapper that calls load() on the HtmlInterstitial it was given, once it is run.
 */
package appbrain.internal;

final class HtmlPageStarter implements Runnable {
  final HtmlPageHolder holder;
  final HtmlInterstitial page;

  HtmlPageStarter(HtmlPageHolder holder, HtmlInterstitial page) {
    this.holder = holder;
    this.page = page;
  }

  @Override
  public final void run() {
    this.page.load();
  }
}

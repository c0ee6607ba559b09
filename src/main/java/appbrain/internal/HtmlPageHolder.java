/*
 * Mutable box holding one shared HtmlInterstitial; volatile makes a page written on one thread
 * visible to others.
 */
package appbrain.internal;

final class HtmlPageHolder {
  volatile HtmlInterstitial htmlPage;

  private HtmlPageHolder() {
  }

  HtmlPageHolder(byte unused) {
    this();
  }
}

/*
 * Reports the name of the given AdPresenter as an analytics screen view.
 */
package appbrain.internal;

import cmn.ResultCallback;

import ads.Analytics;

final class ConfigLoadCallback implements ResultCallback {

  @Override
  public void onResult(Object data) {
    Analytics.sendScreen(((AdPresenter) data).getName());
  }
}

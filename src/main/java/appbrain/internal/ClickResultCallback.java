/*
 * Logs an interstitial click outcome as an analytics event, labelled with the stored impression id
 * and valued 1 on success, 0 otherwise.
 */
package appbrain.internal;

import cmn.ResultCallback;

import ads.Analytics;

final class ClickResultCallback implements ResultCallback {

  @Override
  public void onResult(Object data) {
    boolean successful = ((Boolean) data).booleanValue();
    Prefs.load();
    String impressionId = Settings2.getString("i_id", "new_green");
    Analytics.sendEvent("int_click", impressionId, "", successful ? 1 : 0);
  }

}

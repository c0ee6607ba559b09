/*
 * Closes the given activity once the interstitial reports it has finished, so leaving the app
 * waits until the ad is done.
 */
package appbrain.internal;

import android.app.Activity;

import com.zalnonex.ads.InterstitialCallback;

final class InterstitialFinishListener implements InterstitialCallback {
  final Activity activity;

  InterstitialFinishListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onFinished() {
    activity.finish();
  }
}

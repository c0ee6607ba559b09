/*
 * Computes a device score off the main thread and turns it into the allow-download flag for
 * LoadResultCallback.
 */
package appbrain.internal;

import cmn.DeviceScore;
import cmn.ResultCallback;
import cmn.SCMAsyncTask;

final class SampleRateTask extends SCMAsyncTask {
  final BannerController banner;
  final ResultCallback callback;

  SampleRateTask(BannerController banner, ResultCallback callback) {
    this.banner = banner;
    this.callback = callback;
  }

  @Override
  protected final Object doInBackground(Object[] params) {
    return DeviceScore.getInstance().compute();
  }

  @Override
  protected final void onPostExecute(Object result) {
    int score = (Integer) result;
    boolean shouldShow = false;
    // If the score is high enough, do sampling.
    if (score >= 5000) {
      double randomValue = Math.random();
      // Sampling based on server config.
      String prefKey = "bsample";
      if (banner.options.medium) {
        prefKey = "bmedsample";
      }
      Prefs.init();
      double sampleRate = Math.max(0.0, Math.min(1.0, Settings2.getDouble(prefKey, 1)));
      shouldShow = randomValue < sampleRate;
    }
    callback.onResult(shouldShow);
  }
}

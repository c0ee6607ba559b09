/*
 * Runs when the post-share interstitial finishes and closes the chooser only if the target
 * returned RESULT_OK, so a cancelled share leaves the list open.
 */
package chooser;

import android.app.Activity;

import com.zalnonex.ads.InterstitialCallback;

final class ShareFinishCallback implements InterstitialCallback {

  private final ShareActivity activity;
  private final int resultCode;

  ShareFinishCallback(ShareActivity activity, int resultCode) {
    this.activity = activity;
    this.resultCode = resultCode;
  }

  @Override
  public final void onFinished() {
    if (resultCode == Activity.RESULT_OK) {
      activity.finish();
    }
  }

}

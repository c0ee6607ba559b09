/*
 * Forwards a tap on an app row to AdBannerGenerator.handleClick with the held activity, the app
 * and that app's click URL base.
 */
package appbrain.internal;

import android.app.Activity;
import android.view.View;

final class AppClickListener implements View.OnClickListener {
  final Activity activity;
  final AdInfo app;

  AppClickListener(Activity activity, AdInfo app) {
    this.activity = activity;
    this.app = app;
  }

  @Override
  public void onClick(View v) {
    AdBannerGenerator.handleClick(activity, app, app.clickUrlBase);
  }
}

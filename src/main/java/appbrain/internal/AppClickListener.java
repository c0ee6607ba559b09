package appbrain.internal;

import android.app.Activity;
import android.view.View;

/**
 * Forwards a row click, with the app's click data, to AdClickHandler.
 */
final class AppClickListener implements View.OnClickListener {
  final Activity activity;
  final PromotedAppInfo app;

  AppClickListener(Activity activity, PromotedAppInfo app) {
    this.activity = activity;
    this.app = app;
  }

  @Override
  public void onClick(View v) {
    AdClickHandler.handleClick(activity, app, app.clickData);
  }
}

package appbrain.internal;

import android.content.Context;
import android.view.View;

/**
 * Makes the view of one offer for a custom renderer; clickCallback, when set, runs on each click.
 */
final class PromotedAppViewProvider {
  Runnable clickCallback;

  View createAppView(Context context, AppRow app, View.OnClickListener clickListener) {
    // 50 dp in pixels, used for both heights; 100 px at 2x density.
    int height = cmn.DisplayUtils.dpToPx(50);
    // A copy of the row with clickListener, so clicks reach this provider's listener.
    return AdFormats.get(0).create(context, new BannerParams(
        new AppRow(app.title, app.description, app.iconUrl, clickListener), null,
        AdFormats.SIZES[0], height, height));
  }
}

/*
 * Click handler for a promoted app view: it runs the provider's optional click callback first,
 * then forwards the click to the app's own click listener.
 */
package appbrain.internal;

import android.view.View;

final class PromotedAppClickListener implements View.OnClickListener {
  final PromotedAppViewFactory factory;
  final PromotedAppEntry item;

  PromotedAppClickListener(PromotedAppViewFactory factory, PromotedAppEntry item) {
    this.factory = factory;
    this.item = item;
  }

  @Override
  public final void onClick(View v) {
    if (factory.owner.clickCallback != null) {
      factory.owner.clickCallback.run();
    }
    item.app.clickListener.onClick(v);
  }
}

/*
 * Reloads the owner's web view when the reload control is clicked.
 */
package appbrain.internal;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
  final OfferWallView owner;

  ReloadClickListener(OfferWallView owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.webView.reload();
  }
}

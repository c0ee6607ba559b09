/*
 * Click handler that calls close() on its InterstitialLayout, whichever view was clicked.
 */
package appbrain.internal;

import android.view.View;

/**
 * Listener that closes the interstitial layout.
 */
final class PanelShowListener implements View.OnClickListener {

  final InterstitialLayout owner;

  PanelShowListener(InterstitialLayout interstitialLayout) {
    this.owner = interstitialLayout;
  }

  @Override
  public final void onClick(View v) {
    this.owner.close();
  }
}

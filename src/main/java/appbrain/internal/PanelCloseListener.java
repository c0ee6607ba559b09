package appbrain.internal;

import android.view.View;

/**
 * Listener that is used to hide the panel.
 */
final class PanelCloseListener implements View.OnClickListener {
  /**
   * The layout that this listener is modifying
   */
  final InterstitialLayout panel;

  PanelCloseListener(InterstitialLayout panel) {
    this.panel = panel;
  }

  /**
   * Clicking the view dismisses the panel of the layout given at construction.
   */
  @Override
  public final void onClick(View v) {
    InterstitialLayout.dismissPanel(panel);
  }
}

/*
 * Runs the action given for a promo strip row when that row view is clicked.
 */
package appbrain.internal;

import android.view.View;

final class RowClickListener implements View.OnClickListener {
  final FrequencyCappedAdFormat owner;
  final Runnable action;
  
  RowClickListener(FrequencyCappedAdFormat owner, Runnable action) {
    this.owner = owner;
    this.action = action;
  }
  
  @Override
  public void onClick(View v) {
    action.run();
  }
}

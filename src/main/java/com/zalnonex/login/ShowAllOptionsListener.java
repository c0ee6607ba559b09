/*
 * Click handler that lifts the login method restriction and then hides the show-all link and
 * message through updateVisibility.
 */
package com.zalnonex.login;

import android.view.View;

final class ShowAllOptionsListener implements View.OnClickListener {

  final BaseLoginActivity activity;

  ShowAllOptionsListener(BaseLoginActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(View v) {
    activity.options.allowAll = true;
    activity.updateVisibility();
  }

}

package appbrain.internal;

import android.view.View;

/**
 * One app as a list row or banner shows it.
 */
final class AppRow {
  final String title;
  final String description;
  final String iconUrl;
  final View.OnClickListener clickListener;

  /**
   * AdFormat sets clickListener on the whole banner view.
   */
  AppRow(String title, String description, String iconUrl, View.OnClickListener clickListener) {
    this.title = title;
    this.description = description;
    this.iconUrl = iconUrl;
    this.clickListener = clickListener;
  }
}

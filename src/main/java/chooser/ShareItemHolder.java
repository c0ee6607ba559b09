package chooser;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** The views of one row of the chooser's list (layout share_item). */
final class ShareItemHolder {

  TextView text;
  ImageView icon;
  View divider;

  /**
   * The constructor sets nothing; every field stays null until it is assigned.
   */
  ShareItemHolder(byte unused) {
  }
}

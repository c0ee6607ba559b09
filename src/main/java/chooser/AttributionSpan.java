/*
 * A clickable text span that copies the attribution URL to the clipboard under the label
 * "attribution" and then shows a short toast confirming the copy.
 */
package chooser;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

final class AttributionSpan extends ClickableSpan {

  private final ShareActivity activity;
  private final String attributionUrl;

  AttributionSpan(ShareActivity activity, String attributionUrl) {
    this.activity = activity;
    this.attributionUrl = attributionUrl;
  }

  @Override
  public void onClick(View widget) {
    cmn.ClipboardHelper.getInstance().copyText(activity.getApplicationContext(), "attribution", attributionUrl);
    Toast.makeText(activity.getApplicationContext(), "Added to clipboard",
        Toast.LENGTH_SHORT).show();
  }
}

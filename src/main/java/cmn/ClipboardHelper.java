/*
 * A single shared instance puts a labelled plain-text clip on the system clipboard, replacing
 * whatever clip was there.
 */
package cmn;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Puts text on the clipboard. */
public final class ClipboardHelper {
  private static final ClipboardHelper INSTANCE = new ClipboardHelper();

  public static ClipboardHelper getInstance() {
    return INSTANCE;
  }

  public void copyText(Context context, String label, String text) {
    ClipboardManager clipboard =
        (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    // The label is the clip's user-visible description; the text is what gets pasted.
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
  }
}

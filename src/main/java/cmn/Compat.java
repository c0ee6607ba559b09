package cmn;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;

/** Calls whose form depends on the Android version. */
public class Compat {
  private static final Compat INSTANCE = new Compat();

  public static Compat getInstance() {
    return INSTANCE;
  }

  @SuppressWarnings("deprecation")
  public void setBackground(View view, Drawable drawable) {
    // setBackground() exists only from API 16; earlier versions use the old call.
    if (Build.VERSION.SDK_INT >= 16) {
      view.setBackground(drawable);
    } else {
      view.setBackgroundDrawable(drawable);
    }
  }

  /** A dialog builder, and the themed context to inflate its content with. */
  public DialogHelper createDialogBuilder(Activity activity) {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    // Content inflated with the builder's context gets the dialog's theme.
    return new DialogHelper(builder, builder.getContext());
  }

  public void pauseWebView(WebView webView) {
    webView.onPause();
  }

  public void resumeWebView(WebView webView) {
    webView.onResume();
  }
}

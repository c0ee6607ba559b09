package cmn;

import android.app.AlertDialog;
import android.content.Context;

/** A dialog builder with the context that its content views are inflated with. */
public final class DialogHelper {
  public final AlertDialog.Builder builder;
  public final Context context;

  /**
   * Package-private, so only code in cmn creates one; both fields are fixed once set.
   */
  DialogHelper(AlertDialog.Builder builder, Context context) {
    this.builder = builder;
    this.context = context;
  }
}

package cmn;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;

/** Menu helpers. */
public final class MenuUtils {
  /** The id of the progress item. */
  private static final int PROGRESS_ID = android.R.id.progress;

  private MenuUtils() {
  }

  /** Shows an indeterminate progress item in the action bar while inProgress, else none. */
  public static void setProgress(Menu menu, boolean inProgress) {
    // Removing first keeps at most one progress item, whether or not one was shown before.
    menu.removeItem(PROGRESS_ID);
    if (inProgress) {
      MenuItem item = menu.add(Menu.NONE, PROGRESS_ID, Menu.NONE, "");
      // Built with the application context, not the menu's activity.
      ProgressBar progress = new ProgressBar(AppContext.get());
      progress.setIndeterminate(true);
      item.setActionView(progress);
      item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }
  }
}

package chooser;

import android.app.Activity;
import android.content.Intent;

/**
 * An app that the chooser treats in its own way. Each target is asked in turn when the user
 * picks an app; the first that returns true has handled the share, and the chooser then starts
 * nothing itself.
 */
public interface ShareTarget {

  /**
   * @param activity the chooser
   * @param packageName the picked app's package
   * @param chooserIntent the intent that started the chooser, with its extras
   * @param targetIntent the share intent aimed at the picked app, started after the targets
   *     unless one of them returns true
   */
  boolean handleShare(Activity activity, String packageName, Intent chooserIntent,
      Intent targetIntent);
}

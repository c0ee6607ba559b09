package chooser.targets;

import android.app.Activity;
import android.content.Intent;

import chooser.ShareTarget;

/**
 * A slot of the chooser's targets that no extra of its callers asks for: it leaves every share
 * to the chooser.
 */
public final class SecondShareTarget implements ShareTarget {

  @Override
  public boolean handleShare(Activity activity, String packageName, Intent chooserIntent,
      Intent targetIntent) {
    // Always false, so the chooser starts the share intent unchanged.
    return false;
  }
}

package chooser.targets;

import android.app.Activity;
import android.content.Intent;

import chooser.ShareTarget;

/**
 * Twitter: a tweet gets the bare text that the sharing screen put under "twitter_text", without
 * the subject and footer. The share itself is left to the chooser.
 */
public final class FirstShareTarget implements ShareTarget {

  @Override
  public boolean handleShare(Activity activity, String packageName, Intent chooserIntent,
      Intent targetIntent) {
    String twitterText = chooserIntent.getStringExtra("twitter_text");
    // Other apps, or a share without "twitter_text", keep the full text and the subject.
    if ("com.twitter.android".equals(packageName) && twitterText != null) {
      targetIntent.putExtra(Intent.EXTRA_TEXT, twitterText);
      targetIntent.removeExtra(Intent.EXTRA_SUBJECT);
    }
    // Always false, so the chooser still starts the edited share intent.
    return false;
  }
}

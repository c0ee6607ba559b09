/*
 * Contract for a share chooser entry; getActivityName may return null.
 */
package chooser;

import android.graphics.drawable.Drawable;

public interface ShareDisplay {

  Drawable getIcon();

  String getLabel();

  String getPackageName();

  String getActivityName();

  ShareDisplay$ShareSection getSection();

}

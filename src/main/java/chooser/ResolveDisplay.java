/*
 * Adapts a PackageManager ResolveInfo to ShareDisplay, reloading the icon and label through the
 * PackageManager on every call. It always reports the OTHER section, so where it appears depends
 * only on its weight.
 */
package chooser;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

public final class ResolveDisplay implements ShareDisplay {

  private final PackageManager packageManager;
  private final ResolveInfo resolveInfo;

  ResolveDisplay(Activity activity, ResolveInfo resolveInfo) {
    this.packageManager = activity.getPackageManager();
    this.resolveInfo = resolveInfo;
  }

  @Override
  public final Drawable getIcon() {
    return resolveInfo.loadIcon(packageManager);
  }

  @Override
  public final String getLabel() {
    return resolveInfo.loadLabel(packageManager).toString();
  }

  @Override
  public final String getPackageName() {
    return resolveInfo.activityInfo.packageName;
  }

  @Override
  public final String getActivityName() {
    return resolveInfo.activityInfo.name;
  }

  @Override
  public final ShareDisplay$ShareSection getSection() {
    return ShareDisplay$ShareSection.OTHER;
  }
}

package cmn;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** Whether this is a debuggable build, which turns on the developer options. */
public final class DebugMode {
  private DebugMode() {
  }

  public static boolean isEnabled() {
    Context context = AppContext.get();
    // False until AppContext.init() has run.
    return context != null
        && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
  }
}

package cmn;

import android.content.Context;

/** Holds the application context, set once at the start of the application. */
public final class AppContext {
  private static volatile Context context;

  private AppContext() {
  }

  public static void init(Context appContext) {
    by.a(); // the session starts with the app
    // Falls back to the given context when it has no application context.
    context = appContext.getApplicationContext() != null
        ? appContext.getApplicationContext() : appContext;
  }

  /**
   * Null until init() has run.
   */
  public static Context get() {
    return context;
  }
}

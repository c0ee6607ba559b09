package com.appspot.swisscodemonkeys.pickup;

import com.appspot.swisscodemonkeys.R;

/**
 * App-wide settings of the pickup screens, published by the Application with setInstance.
 */
public class PickupSettings {
  private static PickupSettings instance;

  /** The activity that the default menu's preferences item opens. */
  public Class preferencesActivity;
  /** Whether the default menu items (preferences, feedback e-mail) are shown. */
  public boolean enabled;
  public int emailSubjectRes = R.string.email_subject_jokes;
  public int footerRes = R.string.jokes_footer;
  public int sendEmailTitleRes = R.string.send_email_title_jokes;
  public int extraEmailLineRes = R.string.extra_email_line_jokes;

  /** Starts from the settings given, or from the defaults when they are null. */
  public PickupSettings(PickupSettings defaults) {
    // With null, the field initializers stay: not enabled, no preferences activity and the joke
    // strings.
    if (defaults != null) {
      preferencesActivity = defaults.preferencesActivity;
      enabled = defaults.enabled;
      emailSubjectRes = defaults.emailSubjectRes;
      footerRes = defaults.footerRes;
      sendEmailTitleRes = defaults.sendEmailTitleRes;
      extraEmailLineRes = defaults.extraEmailLineRes;
    }
  }

  public static synchronized void setInstance(PickupSettings settings) {
    // Null unpublishes; the next getInstance then makes fresh defaults.
    instance = settings;
  }

  /** The published settings, or the defaults when none are published yet. */
  public static synchronized PickupSettings getInstance() {
    if (instance == null) {
      // The defaults made here become the published settings; a later setInstance replaces them,
      // but callers that already hold them keep the old object.
      instance = new PickupSettings(null);
    }
    return instance;
  }
}

/*
 * At app start, installs pickup settings that turn pickup on with JokesPreferences as its settings
 * screen, and sets the extra line added to feedback emails.
 */
package com.appspot.swisscodemonkeys.jokes;

import cmn.FeedbackSettings;

import com.appspot.swisscodemonkeys.pickup.BaseApplication;
import com.appspot.swisscodemonkeys.pickup.PickupSettings;
import com.swiss_codemonkeys.funnyjokes.R;

public class JokeApplication extends BaseApplication {
  @Override
  public void onCreate() {
      super.onCreate();

      PickupSettings pickupSettings = new PickupSettings(null);
      pickupSettings.preferencesActivity = JokesPreferences.class;
      pickupSettings.enabled = true;

      PickupSettings.setInstance(pickupSettings);
      FeedbackSettings.setExtraEmailLine(getResources().getText(R.string.extra_email_line_jokes).toString());
   }
}

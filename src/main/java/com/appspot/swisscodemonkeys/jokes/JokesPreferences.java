/*
 * Settings screen built entirely from the jokes_preferences XML resource; JokeApplication
 * registers it as the pickup preferences activity.
 */
package com.appspot.swisscodemonkeys.jokes;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.swiss_codemonkeys.funnyjokes.R;

public class JokesPreferences extends PreferenceActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    addPreferencesFromResource(R.xml.jokes_preferences);
  }
}

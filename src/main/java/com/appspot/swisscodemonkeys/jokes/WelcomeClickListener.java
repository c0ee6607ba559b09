package com.appspot.swisscodemonkeys.jokes;

import android.content.DialogInterface;
import android.widget.CheckBox;

/**
 * Handles the welcome dialog's OK button.
 */
final class WelcomeClickListener implements DialogInterface.OnClickListener {
  final Jokes jokes;
  final CheckBox checkBox;

  WelcomeClickListener(Jokes jokes, CheckBox checkBox) {
    this.jokes = jokes;
    this.checkBox = checkBox;
  }

  @Override
  public final void onClick(DialogInterface arg0, int arg1) {
    if (checkBox.isChecked()) {
      // Creates the shortcut only when the box is ticked, for the app's own package.
      Jokes.createShortcut(jokes, jokes.getPackageName());
    }
  }
}

/*
 * Tabbed screen opened for a plain category; it turns on the action bar's up arrow and declines to
 * show the exit ad.
 */
package com.appspot.swisscodemonkeys.jokes;

import android.os.Bundle;

import com.appspot.swisscodemonkeys.pickup.TabsActivity;

public class CategoryActivity extends TabsActivity {
  @Override
  protected final boolean shouldShowExitAd() {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getActionBar().setDisplayHomeAsUpEnabled(true);
  }

}

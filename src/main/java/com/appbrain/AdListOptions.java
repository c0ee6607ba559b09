package com.appbrain;

import android.view.View;

/**
 * Makes the empty layout of one ad row in a list.
 */
public interface AdListOptions {
  View a();
}

/*
 * Holds the four child views of one category row so recycled rows skip the findViewById lookups.
 */
package com.appspot.swisscodemonkeys.jokes;

import android.widget.ImageView;
import android.widget.TextView;

final class CategoryViewHolder {
  ImageView icon;
  TextView lastBlurb;
  TextView count;
  TextView name;

  CategoryViewHolder() {
  }
}

/*
 * Turns a tap on a row of the category list into navigation, choosing by which optional fields the
 * tapped category carries. The list is read from the owning Jokes activity's view, and the
 * branches are tried in a fixed order: an icon URL opens another Jokes list, a color value is
 * treated as an app package to launch or fetch, a URL goes to the offer wall handler, and
 * otherwise a tabbed CategoryActivity screen starts.
 */
package com.appspot.swisscodemonkeys.jokes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import appbrain.internal.OfferWallUtil;

import cmn.PackageUtils;

import com.appspot.swisscodemonkeys.client.Ratings;
import com.appspot.swisscodemonkeys.client.Ratings$Category;
import com.appspot.swisscodemonkeys.client.Ratings$CategoryList;
import com.swiss_codemonkeys.funnyjokes.R;

import java.util.Collections;

import ads.Analytics;
import ads.SharedState;

final class CategoryItemClickListener implements AdapterView.OnItemClickListener {
  final Jokes jokes;

  CategoryItemClickListener(Jokes jokes) {
    this.jokes = jokes;
  }

  @Override
  public final void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
    Ratings$CategoryList categoryList = jokes.categoryListView.getCategoryList();
    if (categoryList != null) {
      // Ignores taps on positions that the loaded list does not cover.
      if (position >= categoryList.getCategoryCount()) {
        return;
      }
      Ratings$Category category = categoryList.getCategory(position);
      if (category.hasIconUrl()) {
        // Open a sub-category of this app
        Intent intent = new Intent(jokes, Jokes.class);
        intent.putExtra("category", category.iconUrl_);
        intent.putExtra("title", jokes.getString(R.string.app_name_jokes));
        // With istoplevel false, the child Jokes screen just finishes on Back instead of showing
        // the exit interstitial.
        intent.putExtra("istoplevel", false);
        jokes.startActivity(intent);
        Analytics.sendEvent("category", "open_link", category.iconUrl_, 0L);
      } else if (category.hasColor()) {
        // Try to open an external app
        if (PackageUtils.isInstalled(category.color_)) {
          PackageUtils.launch(jokes, category.color_);
        } else if (category.hasUrl()) {
          OfferWallUtil.handleClick(jokes, category.url_, null);
        } else {
          PackageUtils.openInMarket(jokes, category.color_, "jokes_forward");
        }
      } else if (category.hasUrl()) {
        // Open a URL.
        OfferWallUtil.handleClick(jokes, category.url_, null);
      } else {
        Intent intent = new Intent(jokes, CategoryActivity.class);
        intent.putExtra("category", category.name_);
        intent.putExtra("title", category.displayName_);
        // Records the display name as the single current topic in the shared state before the
        // screen starts.
        SharedState.getInstance().topics.set(Collections.singleton(category.displayName_));
        jokes.startActivity(intent);
        Analytics.sendEvent("category", "open", category.name_, 0L);
      }
    }
  }
}

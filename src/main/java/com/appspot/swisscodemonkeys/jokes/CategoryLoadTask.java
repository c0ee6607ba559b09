/*
 * Loads one category list in the background for a Jokes activity. The produce method runs the
 * search on the ratings service, and consume receives the wrapped result. A non-empty list is
 * cached under its key and shown. Anything else shows a retry dialog, which calls loadCategory
 * again with the same key.
 */
package com.appspot.swisscodemonkeys.jokes;

import android.app.AlertDialog;

import cmn.TaskResult;

import com.appspot.swisscodemonkeys.client.Ratings;
import com.appspot.swisscodemonkeys.client.Ratings$CategoryList;
import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.pickup.NullTaskCallback;
import com.swiss_codemonkeys.funnyjokes.R;

import java.io.IOException;

import scm.UserReadableException;

final class CategoryLoadTask extends NullTaskCallback {
  final Jokes jokes;
  final String categoryKey;

  CategoryLoadTask(Jokes jokes, String categoryKey) {
    this.jokes = jokes;
    this.categoryKey = categoryKey;
  }

  @Override
  public final Object produce() {
    return RatingsService.getInstance().searchJokes(categoryKey);
  }

  @Override
  public final void consume(Object data) {
    TaskResult result = (TaskResult) data;

    // An empty message means no server-supplied text, and it is replaced below with the generic
    // failure string.
    String errorMessage = "";
    Ratings$CategoryList categoryList = null;
    try {
      categoryList = (Ratings$CategoryList) result.get();
    } catch (UserReadableException ex) {
      errorMessage = ex.getMessage();
    } catch (IOException ex) {
      // Falls through to the generic error message below.
    }
    // An empty list counts as a failure and is never cached, so a retry goes back to the service.
    if (categoryList != null && categoryList.getCategoryCount() > 0) {
      Jokes.categoryCache.put(categoryKey, categoryList);
      jokes.categoryListView.setCategoryList(categoryList);
    } else {
      if (errorMessage.length() == 0) {
        errorMessage = jokes.getString(R.string.loading_categories_failed);
      }
      // No dialog is shown once the window has lost focus or the activity is finishing.
      if (jokes.getWindow().isActive() && !jokes.isFinishing()) {
        AlertDialog alertDialog = new AlertDialog.Builder(jokes)
            .setMessage(errorMessage)
            .setPositiveButton(R.string.retry, new RetryClickListener(this))
            .setTitle(jokes.getString(R.string.loading_error))
            .create();
        jokes.showManagedDialog(alertDialog);
      }
    }
  }

}

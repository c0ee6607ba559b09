/*
 * Dialog button handler that reloads the failed task's key, which shows a cached list if one
 * exists or starts a fresh CategoryLoadTask.
 */
package com.appspot.swisscodemonkeys.jokes;

import android.content.DialogInterface;

final class RetryClickListener implements DialogInterface.OnClickListener {
  final CategoryLoadTask loadTask;

  RetryClickListener(CategoryLoadTask task) {
    loadTask = task;
  }

  @Override
  public final void onClick(DialogInterface arg0, int arg1) {
    loadTask.jokes.loadCategory(loadTask.categoryKey);
  }
}

/*
 * Runs the callback's produce off the UI thread while a progress dialog is up, then dismisses the
 * dialog and hands the result to consume. Callers go through start, because it attaches the cancel
 * listener before the task runs.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import cmn.SCMAsyncTask;

/**
 * Runs a NullTaskCallback in the background behind a progress dialog. Canceling the dialog drops
 * the result.
 */
public class ProgressTask extends SCMAsyncTask implements DialogInterface.OnCancelListener {
  private final Activity activity;
  private final ProgressDialog dialog;
  private final NullTaskCallback callback;
  /**
   * Set when the user cancels the dialog. The background work still finishes, but its result is
   * then dropped.
   */
  private volatile boolean canceled;

  public ProgressTask(Activity activity, ProgressDialog dialog, NullTaskCallback callback) {
    this.activity = activity;
    this.dialog = dialog;
    this.callback = callback;
  }

  /** Shows the dialog and starts the background work. */
  public final void start(Void... params) {
    dialog.setOnCancelListener(this);
    // A finishing activity gets no dialog, yet the work still runs.
    if (!activity.isFinishing()) {
      dialog.show();
    }
    execute((Object[]) params);
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    canceled = true;
  }

  @Override
  protected final Object doInBackground(Object[] params) {
    return callback.produce();
  }

  @Override
  protected final void onPostExecute(Object result) {
    // The dialog is closed whether or not it was canceled.
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
    if (!canceled) {
      callback.consume(result);
    }
  }
}

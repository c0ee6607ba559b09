/*
 * Lets presenters query visibility and arguments of the screen hosting an ad, and close it.
 */
package appbrain.internal;

import android.app.Activity;
import android.os.Bundle;

public interface AdHost {
  public boolean isVisible();
  public boolean isFinishing();
  public Activity getActivity();
  public boolean isDisabled();
  public Bundle getArguments();
  public void finish();
}

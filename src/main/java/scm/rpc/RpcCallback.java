package scm.rpc;

import android.content.Context;
import android.widget.Toast;

import scm.UserReadableException;

/**
 * Receives the result of an asynchronous {@link RpcClient} call on the main thread.
 */
public abstract class RpcCallback {
  protected final Context context;

  public RpcCallback(Context context) {
    this.context = context;
  }

  public abstract void onSuccess(Object response);

  /** Shows the message of a UserReadableException, or a network error for other failures. */
  public void onError(Throwable error) {
    // Only a UserReadableException's own message reaches the user; any other failure shows the
    // fixed text, whatever its message.
    String message = error instanceof UserReadableException
        ? error.getMessage() : "Network error, please try again.";
    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
  }
}

/*
 * Provider that ignores its config and always returns no view; SCMView caches it in place of a
 * provider whose config could not be read.
 */
package ads;

import android.content.Context;

import org.json.JSONObject;

final class EmptyProvider extends ViewProvider
{
  protected EmptyProvider(Context context)
  {
    super(context);
  }

  @Override
  public final ManagedView createView(Context context, AdSize adSize, Runnable onImpression)
  {
    return null;
  }

  @Override
  protected final void configure(JSONObject config)
  {
  }
}

/*
 * Provider that reads an AppBrain ad id from its config and hands out a new AppBrainAdContent for
 * each view request.
 */
package ads;

import android.content.Context;

import com.appbrain.AdId;

import org.json.JSONException;
import org.json.JSONObject;

final class AppBrainProvider extends ViewProvider
{
  AdId adId;

  AppBrainProvider(Context context)
  {
    super(context);
  }

  @Override
  public final ManagedView createView(Context context, AdSize adSize, Runnable onImpression)
  {
    return new AppBrainAdContent(this, context, adSize);
  }

  @Override
  protected final void configure(JSONObject config) throws JSONException
  {
    super.configure(config);
    // id is required: getString throws JSONException when the key is missing, which fails
    // configuration.
    this.adId = AdId.parse(config.getString("id"));
  }
}

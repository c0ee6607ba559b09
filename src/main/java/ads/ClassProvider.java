/*
 * Provider that loads a CustomEventBanner implementation by class name from its config, runs the
 * banner request through a handler, and blocks the calling thread until a result arrives or 500 ms
 * pass. configure must run before createView, because it sets the class name, the extra string and
 * the handler.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import cmn.ActivityUtils;

import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClassProvider extends ViewProvider
{
  private String className;
  String extra;
  private Handler handler;

  protected ClassProvider(Context context)
  {
    super(context);
  }

  @Override
  public final ManagedView createView(Context context, AdSize adSize, Runnable onImpression)
  {
    // A context that is not backed by an Activity cannot host the banner, so no ad is produced.
    final Activity activity = ActivityUtils.getActivity(context);
    if (activity == null)
      return null;

    // Reflectively instantiate the CustomEventBanner.
    final CustomEventBanner banner;
    try
    {
      final Class< ? extends CustomEventBanner> cl =
          (Class< ? extends CustomEventBanner>) Class.forName(className);
      // Needs a public no-argument constructor; any failure, including a missing class, yields no
      // ad.
      banner = cl.newInstance();
    }
    catch (Throwable t)
    {
      new StringBuilder("Throwable trying to instantiate ").append(className).append(" ").append(t);
      return null;
    }

    // Forward the request to the handler's thread and wait up to 500 ms for the result.
    final ManagedView[] result = new ManagedView[1];
    final CountDownLatch latch = new CountDownLatch(1);
    handler.post(new BannerRequestRunnable(this, banner, activity, latch, result));
    try
    {
      // The await result is ignored: on timeout results[0] is still null and null is returned.
      latch.await(500, TimeUnit.MILLISECONDS);
    }
    catch (InterruptedException exception)
    {
      new StringBuilder().append(className).append(" timed out getting ad.");
    }
    return result[0];
  }

  @Override
  protected final void configure(JSONObject config) throws JSONException
  {
    super.configure(config);
    // optString gives empty strings for missing keys, so a missing clazz fails later in createView
    // rather than here.
    this.className = config.optString("clazz");
    this.extra = config.optString("extra");
    // A no-argument Handler binds to the looper of the thread that runs configure.
    this.handler = new Handler();
  }
}

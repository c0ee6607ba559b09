/*
 * AdMob custom-event banner entry point. The server parameter is parsed as JSON provider config
 * and turned into a ViewProvider, and loading is handed to an AdmobLoadTask that reports back
 * through the listener. The pause, resume and destroy callbacks do nothing.
 */
package ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

import org.json.JSONObject;

public class AdmobSCM implements CustomEventBanner
{
  @Override
  public void onDestroy()
  {
  }

  @Override
  public void onPause()
  {
  }

  @Override
  public void onResume()
  {
  }

  @Override
  public void requestBannerAd(Context context, CustomEventBannerListener listener,
      String serverParameter, com.google.android.gms.ads.AdSize size,
      MediationAdRequest customData, Bundle extras)
  {
    try
    {
      JSONObject data = new JSONObject(serverParameter);
      ViewProvider ad = ViewProvider.create(context, data);
      new AdmobLoadTask(this, listener, ad, context).execute(new Void[] {null});
    }
    catch (Exception e)
    {
      // Malformed JSON or a failing provider factory reports code 0 at once, before any task is
      // started.
      listener.onAdFailedToLoad(0);
    }
  }
}

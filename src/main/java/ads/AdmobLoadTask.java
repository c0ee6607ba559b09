/*
 * Adapts a ViewProvider to an AdMob custom-event banner. The provider builds its ManagedView in
 * doInBackground, and onPostExecute turns that into a View and reports it to the listener. A null
 * provider result or a null view reports failure code 3, and any exception while building or
 * reporting the view reports code 0.
 */
package ads;

import android.content.Context;
import android.view.View;

import cmn.SCMAsyncTask;

import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

final class AdmobLoadTask extends SCMAsyncTask
{
  final CustomEventBannerListener listener;
  final Context context;
  final ViewProvider provider;
  final AdmobSCM scm;

  AdmobLoadTask(AdmobSCM scm, CustomEventBannerListener listener, ViewProvider ad,
      Context context)
  {
    this.scm = scm;
    this.listener = listener;
    this.provider = ad;
    this.context = context;
  }

  @Override
  protected final Object doInBackground(Object[] params)
  {
    // A zero size asks for no fixed dimensions; AppBrainAdContent, for one, maps zero to
    // responsive sizing on both axes.
    return provider.createView(context, new AdSize(0, 0), new AdmobLoadCallback(this));
  }

  @Override
  protected final void onPostExecute(Object result)
  {
    ManagedView ad = (ManagedView) result;
    try
    {
      if (ad == null)
      {
        listener.onAdFailedToLoad(3);
        return;
      }
      View view = ad.createView();
      if (view == null)
      {
        listener.onAdFailedToLoad(3);
        return;
      }
      listener.onAdLoaded(view);
    }
    catch (Exception ex)
    {
      listener.onAdFailedToLoad(0);
    }
  }
}

/*
 * Turns an AdMob custom-event banner result into a ManagedView for a BannerRequestRunnable,
 * releasing its latch whether the load succeeds or fails.
 */
package ads;

import android.view.View;

import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

final class BannerListener implements CustomEventBannerListener
{
  final BannerRequestRunnable request;

  BannerListener(BannerRequestRunnable r)
  {
    this.request = r;
  }

  @Override
  public final void a()
  {
  }

  @Override
  public final void onAdFailedToLoad(int errorCode)
  {
    // Failure leaves results[0] null, which ClassProvider then returns as no ad.
    request.latch.countDown();
  }

  @Override
  public final void onAdLoaded(View adView)
  {
    request.results[0] = new ViewAdContent(this, adView);
    request.latch.countDown();
  }

  @Override
  public final void b()
  {
  }

  @Override
  public final void c()
  {
  }
}

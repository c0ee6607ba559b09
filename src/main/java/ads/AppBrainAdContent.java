/*
 * ManagedView that builds an AppBrainBanner from its AppBrainProvider's ad id and the requested
 * size; the lifecycle hooks do nothing.
 */
package ads;

import android.content.Context;
import android.view.View;

import com.appbrain.AppBrainBanner;
import com.appbrain.AppBrainBanner.BannerSize;

final class AppBrainAdContent implements ManagedView
{
  final AppBrainProvider outerProvider;
  final Context context;
  final AdSize adSize;

  AppBrainAdContent(AppBrainProvider outer, Context context, AdSize adSize)
  {
    this.outerProvider = outer;
    this.context = context;
    this.adSize = adSize;
  }

  @Override
  public final View createView()
  {
    AppBrainBanner banner = new AppBrainBanner(context, '\0');
    banner.setAdId(outerProvider.adId);
    // A positive requested dimension makes the banner match its parent on that axis, and zero
    // makes it responsive, so AdSize(0, 0) from AdmobLoadTask gives RESPONSIVE both ways.
    BannerSize width = adSize.width > 0 ? BannerSize.MATCH_PARENT : BannerSize.RESPONSIVE;
    BannerSize height = adSize.height > 0 ? BannerSize.MATCH_PARENT : BannerSize.RESPONSIVE;
    banner.setSizes(width, height);
    // The ad request starts before the banner is attached, and the banner is returned without
    // waiting for it.
    banner.requestAd();
    return banner;
  }

  @Override
  public final void resume(View view)
  {
  }

  @Override
  public final void pause(View view)
  {
  }

  @Override
  public final void destroy(View view)
  {
  }
}

/*
 * Wraps a Google Mobile Ads banner for a MediationProvider: createView builds the AdView with the
 * provider's ad unit id, a size and keywords, then starts loading it. The resume, pause and
 * destroy methods pass lifecycle calls to a view that createView returned.
 */
package ads;

import android.app.Activity;
import android.view.View;

import cmn.DisplayUtils;

import java.util.Iterator;
import java.util.Set;

final class AdMobManagedView implements ManagedView {
    final MediationProvider provider;
    final Activity activity;
    final AdSize adSize;

    AdMobManagedView(MediationProvider provider, Activity activity, AdSize adSize) {
        this.provider = provider;
        this.activity = activity;
        this.adSize = adSize;
    }

    @Override
    public final View createView() {
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
        adView.setAdUnitId(provider.adUnitId);
        com.google.android.gms.ads.AdSize adSize;
        // A custom size is used only when both width and height are positive. Each dimension goes
        // through DisplayUtils.pxToDp, so a 320x50 request arrives as pxToDp(320) by pxToDp(50).
        if (this.adSize.width > 0 && this.adSize.height > 0) {
            adSize = new com.google.android.gms.ads.AdSize(DisplayUtils.pxToDp(this.adSize.width), DisplayUtils.pxToDp(this.adSize.height));
        } else {
            // Zero or negative dimensions fall back to a predefined size from the ads library.
            adSize = com.google.android.gms.ads.AdSize.g;
        }
        adView.setAdSize(adSize);
        SharedState sharedState = SharedState.getInstance();
        com.google.android.gms.ads.AdRequest.Builder requestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
        // Each element of the shared topics set is added as a request keyword; a null or empty set
        // adds none.
        Set keywords = (Set) sharedState.topics.get();
        if (keywords != null && keywords.size() > 0) {
            Iterator it = keywords.iterator();
            while (it.hasNext()) {
                requestBuilder.addKeyword((String) it.next());
            }
        }
        adView.loadAd(requestBuilder.build());
        return adView;
    }

    @Override
    public final void resume(View view) {
        // Views of other types are ignored here and in the hooks below.
        if (view instanceof com.google.android.gms.ads.AdView) {
            ((com.google.android.gms.ads.AdView) view).resume();
        }
    }

    @Override
    public final void pause(View view) {
        if (view instanceof com.google.android.gms.ads.AdView) {
            ((com.google.android.gms.ads.AdView) view).pause();
        }
    }

    @Override
    public final void destroy(View view) {
        if (view instanceof com.google.android.gms.ads.AdView) {
            com.google.android.gms.ads.AdView adView = (com.google.android.gms.ads.AdView) view;
            adView.removeAllViews();
            adView.destroy();
        }
    }
}

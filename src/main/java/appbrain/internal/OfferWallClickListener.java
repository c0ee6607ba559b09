/*
 * Opens the offer wall with a fixed analytics id, from the activity behind the owning banner's
 * context. It then runs the owner's click callback if one was given.
 */
package appbrain.internal;

import android.view.View;

import com.appbrain.AdOptions;

import cmn.ActivityUtils;

/**
 * An {@link android.view.View.OnClickListener} that shows an AppBrain Offerwall when clicked.
 */
final class OfferWallClickListener implements View.OnClickListener {
	private final PromoBannerFactory owner;

	OfferWallClickListener(PromoBannerFactory owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		AdOptions o = new AdOptions();
		o.setAnalyticsId("scmfeatv2");
		ContextHelper.showOfferWall(ActivityUtils.getActivity(owner.context), o);
		if (owner.clickCallback != null) {
			owner.clickCallback.run();
		}
	}
}

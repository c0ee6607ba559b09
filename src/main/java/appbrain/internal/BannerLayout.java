package appbrain.internal;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Layout with a fixed height.
 * <p/>
 * The {@link #onMeasure} method takes the width from the AT_MOST measure spec and turns in into an
 * EXACTLY measure spec.
 */
final class BannerLayout extends LinearLayout {
	private final int height;

	BannerLayout(Context context, int height) {
		super(context);
		this.height = height;
	}

	/**
	 * Height is always exactly the banner height. An AT_MOST width becomes EXACTLY at the same
	 * size so the banner fills it; other width modes pass through unchanged.
	 */
	@Override
	protected void onMeasure(int wSpec, int hSpec) {
		// Set height to BannerSize height, fill the available width.
		super.onMeasure(View.MeasureSpec.getMode(wSpec) == View.MeasureSpec.AT_MOST
				? View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(wSpec),
						View.MeasureSpec.EXACTLY) : wSpec,
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
	}
}

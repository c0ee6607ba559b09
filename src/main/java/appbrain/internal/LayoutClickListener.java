package appbrain.internal;

import android.view.View;
import android.widget.RelativeLayout;

/** An {@link android.view.View.OnClickListener} that performs a click on the given layout. */
final class LayoutClickListener implements View.OnClickListener {
	private final RelativeLayout layout;

	LayoutClickListener(RelativeLayout layout) {
		this.layout = layout;
	}

	/**
	 * Forwards the click, so the layout's own listener handles clicks on the child too.
	 */
	@Override
	public void onClick(View v) {
		layout.performClick();
	}
}

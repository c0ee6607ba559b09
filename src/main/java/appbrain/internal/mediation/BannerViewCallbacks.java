package appbrain.internal.mediation;

import android.view.View;

/**
 * Tells mediator what the view should do in different situations.
 */
public interface BannerViewCallbacks {

    /**
     * Called by mediator when showing a view from the waterfall.
     */
    void showView(View view);

    /**
     * Called by mediator when no banner can be loaded.
     */
    void onFailed();

    /**
     * Forwards click callback.
     */
    void onClicked();

    /**
     * Called when the view should reload itself.
     */
    void reload();
}

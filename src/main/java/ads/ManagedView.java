package ads;

import android.view.View;

/**
 * A view created by a {@link ViewProvider}, with hooks to resume, pause and destroy it.
 */
public interface ManagedView {
    /**
     * Creates the view.
     */
    View createView();
    /**
     * Called with the view returned by createView.
     */
    void resume(View view);
    void pause(View view);
    void destroy(View view);
}

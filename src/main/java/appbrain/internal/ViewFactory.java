package appbrain.internal;

import android.content.Context;
import android.view.View;

/** Factory that creates a view. */
public interface ViewFactory {
	/** Create the view. */
	View create(Context context);
}

package cmn;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** The base of the app's list views. */
public class BaseListView extends ListView {
  /**
   * Code that makes this view must pass all three arguments.
   */
  public BaseListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}

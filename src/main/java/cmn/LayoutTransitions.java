/*
 * One shared instance gives a view group a default LayoutTransition, so that adding or removing
 * children is animated.
 */
package cmn;

import android.animation.LayoutTransition;
import android.view.ViewGroup;

/** Animates the changes of a layout. */
public final class LayoutTransitions {
  private static final LayoutTransitions INSTANCE = new LayoutTransitions();

  public static LayoutTransitions getInstance() {
    return INSTANCE;
  }

  public void apply(ViewGroup group) {
    group.setLayoutTransition(new LayoutTransition());
  }
}

package scm.adapters;

import android.widget.ListAdapter;

/**
 * A row of a {@link MergeAdapter}: the adapter that holds it and its position in that adapter.
 */
public final class AdapterPosition {
  public final ListAdapter adapter;
  /**
   * Counted within adapter, not within the merged list.
   */
  public final int position;

  AdapterPosition(ListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
}

/*
 * Concatenates adapters and single views into one list adapter. Each position, item, id, view,
 * view type and enabled state is found by walking the pieces in insertion order and subtracting
 * each piece's count until the position falls inside one piece. A single observer is registered on
 * every added adapter, so changes in any of them reach this adapter's own observers. View types
 * are renumbered so that each piece's types start after the type counts of all pieces before it.
 */
package scm.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows several adapters and single views one after another in one list. A view added with addView
 * is a header row that cannot be clicked.
 */
public class MergeAdapter extends BaseAdapter {
  /**
   * Holds the pieces in display order, each one a ListAdapter; views are wrapped in ViewAdapter,
   * so every lookup can treat all pieces alike.
   */
  private final List pieces = new ArrayList();
  /**
   * One observer is shared by all added adapters; it passes their change and invalidation events
   * on, so the list reads counts and views again.
   */
  private final DataSetObserver observer = new DataSetObserver() {
    @Override
    public void onChanged() {
      notifyDataSetChanged();
    }

    @Override
    public void onInvalidated() {
      notifyDataSetInvalidated();
    }
  };

  public void addAdapter(ListAdapter adapter) {
    pieces.add(adapter);
    // Registration is needed so that later changes inside the added adapter reach this adapter's
    // observers; a ViewAdapter needs none because its single row never changes.
    adapter.registerDataSetObserver(observer);
    notifyDataSetChanged();
  }

  public void addView(View view) {
    pieces.add(new ViewAdapter(view));
    notifyDataSetChanged();
  }

  /** The adapter that holds the given list position, and the position in it; null past the end. */
  public AdapterPosition getPosition(int position) {
    for (int i = 0; i < pieces.size(); i++) {
      ListAdapter piece = (ListAdapter) pieces.get(i);
      int count = piece.getCount();
      // For example, with pieces of 3 and 2 rows, position 4 is not below 3, so it becomes 1 and
      // falls in the second piece as its row 1.
      if (position < count) {
        return new AdapterPosition(piece, position);
      }
      position -= count;
    }
    return null;
  }

  @Override
  public int getCount() {
    int count = 0;
    for (int i = 0; i < pieces.size(); i++) {
      count += ((ListAdapter) pieces.get(i)).getCount();
    }
    return count;
  }

  @Override
  public Object getItem(int position) {
    AdapterPosition at = getPosition(position);
    // The position must be below getCount(); otherwise getPosition returns null and this line
    // throws NullPointerException. The same holds for getItemId, getView and isEnabled.
    return at.adapter.getItem(at.position);
  }

  @Override
  public long getItemId(int position) {
    AdapterPosition at = getPosition(position);
    return at.adapter.getItemId(at.position);
  }

  @Override
  public int getViewTypeCount() {
    int count = 0;
    for (int i = 0; i < pieces.size(); i++) {
      count += ((ListAdapter) pieces.get(i)).getViewTypeCount();
    }
    // Reports at least one type, because a merge with no pieces would otherwise report zero, and
    // ListView needs at least one.
    return Math.max(count, 1);
  }

  /** Each piece's view types follow those of the pieces before it. */
  @Override
  public int getItemViewType(int position) {
    int typeOffset = 0;
    for (int i = 0; i < pieces.size(); i++) {
      ListAdapter piece = (ListAdapter) pieces.get(i);
      int count = piece.getCount();
      if (position < count) {
        int type = piece.getItemViewType(position);
        // Negative types such as IGNORE_ITEM_VIEW_TYPE are passed through unshifted. Example: if
        // the first piece has 2 types, type 0 in the second piece becomes 2.
        return type < 0 ? type : typeOffset + type;
      }
      position -= count;
      typeOffset += piece.getViewTypeCount();
    }
    return IGNORE_ITEM_VIEW_TYPE;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    AdapterPosition at = getPosition(position);
    return at.adapter.getView(at.position, convertView, parent);
  }

  @Override
  public boolean areAllItemsEnabled() {
    // False because header views are disabled, so the list has to ask isEnabled for each row.
    return false;
  }

  @Override
  public boolean isEnabled(int position) {
    AdapterPosition at = getPosition(position);
    return at.adapter.isEnabled(at.position);
  }

  /** One view as a one-row adapter that is not enabled. */
  private static final class ViewAdapter extends BaseAdapter {
    private final View view;

    ViewAdapter(View view) {
      this.view = view;
    }

    @Override
    public int getCount() {
      return 1;
    }

    @Override
    public Object getItem(int position) {
      return view;
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // Always returns the same view and ignores convertView; with BaseAdapter's default of one
      // view type, the view is never offered for reuse by another piece.
      return view;
    }

    @Override
    public boolean isEnabled(int position) {
      return false;
    }
  }
}

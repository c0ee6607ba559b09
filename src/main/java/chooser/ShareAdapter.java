/*
 * Renders one section's share entries as list rows with an icon, a label and a divider. A holder
 * stored in each view's tag lets recycled rows skip the findViewById lookups.
 */
package chooser;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import scm.R;

final class ShareAdapter extends ArrayAdapter<ShareDisplay> {

  private final ShareActivity activity;

  ShareAdapter(ShareActivity activity, Context context,
          List<ShareDisplay> shareItems) {
    // Resource id 0 is passed because getView inflates its own layout and never uses the
    // ArrayAdapter default.
    super(context, 0, shareItems);
    this.activity = activity;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    View view = convertView;
    // Only newly inflated rows get a holder; a recycled convertView already carries one in its
    // tag.
    if (view == null) {
      view = activity.getLayoutInflater().inflate(R.layout.share_item, parent, false);

      ShareItemHolder holder = new ShareItemHolder((byte) 0);
      holder.text = (TextView) view.findViewById(R.id.text1);
      holder.icon = (ImageView) view.findViewById(R.id.icon);
      holder.divider = view.findViewById(R.id.item_divider);
      view.setTag(holder);
    }

    ShareItemHolder holder = (ShareItemHolder) view.getTag();
    ShareDisplay item = getItem(position);

    holder.text.setText(item.getLabel());
    holder.icon.setImageDrawable(item.getIcon());
    // getCount is this section's own count, so the divider is hidden on the last row of each
    // section rather than only at the end of the whole list.
    if (position == getCount() - 1) {
      holder.divider.setVisibility(View.GONE);
    } else {
      holder.divider.setVisibility(View.VISIBLE);
    }
    return view;
  }

}

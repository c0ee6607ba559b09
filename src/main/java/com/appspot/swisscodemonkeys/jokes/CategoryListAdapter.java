/*
 * Feeds the category rows of its CategoryListView. Every call reads the view's categoryList field,
 * so a new list appears once the view calls notifyDataSetChanged. Each row is inflated once and
 * keeps a CategoryViewHolder as its tag for reuse.
 */
package com.appspot.swisscodemonkeys.jokes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.client.Ratings;
import com.appspot.swisscodemonkeys.client.Ratings$Category;
import com.appspot.swisscodemonkeys.pickup.widgets.BlurbListWidget;
import com.swiss_codemonkeys.funnyjokes.R;

final class CategoryListAdapter extends BaseAdapter {
  final CategoryListView categoryListView;

  CategoryListAdapter(CategoryListView categoryListView) {
    this.categoryListView = categoryListView;
  }

  @Override
  public final int getCount() {
    // A null list yields zero rows, so getItem and getView are not reached before a list is set.
    return categoryListView.categoryList == null ? 0 :
        categoryListView.categoryList.getCategoryCount();
  }

  @Override
  public final Object getItem(int arg) {
    return categoryListView.categoryList.getCategory(arg);
  }

  @Override
  public final long getItemId(int arg) {
    // The position doubles as the row id.
    return arg;
  }

  @Override
  public final View getView(int pos, View convertView, ViewGroup parent) {
    View view = convertView;
    CategoryViewHolder holder;
    if (view == null) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      view = inflater.inflate(R.layout.category_item, parent, false);

      holder = new CategoryViewHolder();
      holder.name = (TextView) view.findViewById(R.id.categoryName);
      holder.count = (TextView) view.findViewById(R.id.count);
      holder.lastBlurb = (TextView) view.findViewById(R.id.lastBlurb);
      holder.icon = (ImageView) view.findViewById(R.id.icon);

      view.setTag(holder);
    } else {
      // A recycled row already carries its holder, so no inflation or lookups are needed.
      holder = (CategoryViewHolder) view.getTag();
    }

    Ratings$Category cat = categoryListView.categoryList.getCategory(pos);
    holder.name.setText(cat.displayName_);
    // The count label shows the sortOrder_ field.
    holder.count.setText("" + cat.sortOrder_);
    // Looks up the icon by category name; names missing from the table fall back to the generic
    // jokes icon.
    Integer resId = (Integer) CategoryListView.categoryIcons.get(cat.name_);
    if (resId == null) {
      resId = R.drawable.i_jokes;
    }
    holder.icon.setImageResource(resId);
    // The blurb line is hidden when absent, so a recycled row does not keep a previous category's
    // blurb.
    if (cat.hasBlurb()) {
      holder.lastBlurb.setText(BlurbListWidget.getBlurbInfo(categoryListView.getContext(),
              cat.getBlurb()));
      holder.lastBlurb.setVisibility(View.VISIBLE);
    } else {
      holder.lastBlurb.setVisibility(View.GONE);
    }
    return view;
  }
}

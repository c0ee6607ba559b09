package appbrain.internal;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cmn.ImageLoader;

import com.appbrain.AdListOptions;

/**
 * Fills the app's own row layout (from AdListOptions) with an offer: the icon, title and
 * description go into the views with the given ids, and a click on the row opens the offer.
 */
final class RowViewFactory {
  private final AdListOptions layout;
  private final int iconId;
  private final int titleId;
  private final int descriptionId;

  RowViewFactory(AdListOptions layout, int iconId, int titleId, int descriptionId) {
    this.layout = layout;
    this.iconId = iconId;
    this.titleId = titleId;
    this.descriptionId = descriptionId;
  }

  /**
   * A recycled convertView is filled again; a new row comes from the app's layout.
   */
  View createRow(Context context, AppRow row, View convertView) {
    View view = convertView != null ? convertView : layout.a();
    View icon = view.findViewById(iconId);
    // With no icon URL the view keeps whatever image it had.
    if (icon instanceof ImageView && !TextUtils.isEmpty(row.iconUrl)) {
      ImageLoader.getInstance().load((ImageView) icon, row.iconUrl);
    }
    View title = view.findViewById(titleId);
    if (title instanceof TextView) {
      ((TextView) title).setText(row.title);
    }
    View description = view.findViewById(descriptionId);
    // When the title and description ids name the same view, the title is kept.
    if (description instanceof TextView && description != title) {
      ((TextView) description).setText(row.description);
    }
    // Set on every call, so a recycled row never keeps an earlier offer's click.
    view.setOnClickListener(row.clickListener);
    return view;
  }
}

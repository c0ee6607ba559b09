/*
 * Each design's colour, orientation and image flag are fixed at construction, and create builds a
 * fresh view tree from them for every call. An image design with an image URL gets an ImageView
 * that loads the URL asynchronously through ImageLoader. Every other case gets a padded
 * LinearLayout with an optional square icon and a nested vertical column of two TextViews from
 * text. Both kinds of view take the params' click listener and this design's background colour.
 */
package appbrain.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cmn.DisplayUtils;
import cmn.ImageLoader;

/**
 * One banner design. It lays out an icon, a title and a description in a row (or a column for the
 * vertical design), or shows the banner image alone when the design is an image one and the offer
 * has an image.
 */
final class AdFormat {
  /** Whether the banner's size preset (AdFormats.SIZES) applies to this design. */
  final boolean usesSizeIndex;
  private final int background;
  private final boolean vertical;
  private final boolean image;

  AdFormat(int background, boolean vertical, boolean image) {
    this.background = background;
    this.vertical = vertical;
    this.image = image;
    // Image designs report false.
    this.usesSizeIndex = !image;
  }

  View create(Context context, BannerParams params) {
    // An image design whose offer has no image URL falls through to the text layout, still using
    // its own background colour.
    if (image && !TextUtils.isEmpty(params.imageUrl)) {
      ImageView banner = new ImageView(context);
      banner.setScaleType(ImageView.ScaleType.FIT_CENTER);
      banner.setBackgroundColor(background);
      ImageLoader.getInstance().load(banner, params.imageUrl);
      banner.setOnClickListener(params.clickListener);
      return banner;
    }
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
    layout.setGravity(Gravity.CENTER);
    layout.setBackgroundColor(background);
    // One padding value (4 dp) is used for the outer border, the icon inset and the gap beside the
    // text column.
    int padding = DisplayUtils.dpToPx(4);
    layout.setPadding(padding, padding, padding, padding);
    if (!TextUtils.isEmpty(params.iconUrl)) {
      // The icon is a square fitted into the banner's short side minus padding on both sides. For
      // example, a 320x50 px banner with 6 px padding gives 50 - 12 = 38 px, and the result is
      // clamped at 0 when the banner is smaller than twice the padding.
      int iconSize = Math.max(0, Math.min(params.width, params.height) - 2 * padding);
      ImageView icon = new ImageView(context);
      ImageLoader.getInstance().load(icon, params.iconUrl);
      layout.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
    }
    LinearLayout texts = new LinearLayout(context);
    texts.setOrientation(LinearLayout.VERTICAL);
    texts.setPadding(padding, 0, padding, 0);
    texts.addView(text(context, params.title, params.size.titleSp, Typeface.BOLD));
    texts.addView(text(context, params.description, params.size.descriptionSp, Typeface.NORMAL));
    // In the horizontal layout, width 0 with weight 1 lets the texts fill whatever space the icon
    // leaves; the vertical layout stretches them to the full width instead.
    layout.addView(texts, new LinearLayout.LayoutParams(
        vertical ? LinearLayout.LayoutParams.MATCH_PARENT : 0,
        LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    // The listener sits on the whole layout, so a tap anywhere on the banner, icon or text, counts
    // as a click.
    layout.setOnClickListener(params.clickListener);
    return layout;
  }

  private static TextView text(Context context, String text, float sp, int style) {
    TextView view = new TextView(context);
    view.setText(text);
    view.setTextColor(Color.WHITE);
    view.setTextSize(sp);
    view.setTypeface(Typeface.DEFAULT, style);
    // Title and description are each capped at two lines and cut with an ellipsis, so long server
    // texts cannot grow the banner.
    view.setMaxLines(2);
    view.setEllipsize(TextUtils.TruncateAt.END);
    return view;
  }
}

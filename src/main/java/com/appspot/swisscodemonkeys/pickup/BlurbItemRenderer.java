package com.appspot.swisscodemonkeys.pickup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cmn.ImageLoader;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.pickup.widgets.BlurbListWidget;
import com.appspot.swisscodemonkeys.pickup.widgets.BlurbRowBinder;

/**
 * Draws a joke as a row of the joke lists: its text, its author and age, and its picture.
 */
public class BlurbItemRenderer implements BlurbRowBinder {
  private final LayoutInflater inflater;

  public BlurbItemRenderer(Context context) {
    inflater = LayoutInflater.from(context);
  }

  /**
   * Shows the joke's picture: a video mark for a YouTube joke, the image of a link to an image,
   * and nothing for other jokes.
   */
  public static void loadThumbnail(Ratings$Blurb blurb, ImageView view) {
    view.setTag(null);
    if (YouTubeLinks.isYouTube(blurb)) {
      view.setImageResource(R.drawable.i_video);
      view.setVisibility(View.VISIBLE);
    } else if (blurb.hasBody() && isImage(blurb.body_)) {
      // Drops the picture of the joke this reused row showed before, so it is not seen while the
      // new image loads.
      view.setImageDrawable(null);
      view.setVisibility(View.VISIBLE);
      // Trimmed because isImage matched the trimmed text.
      ImageLoader.getInstance().load(view, blurb.body_.trim());
    } else {
      view.setImageDrawable(null);
      // GONE, not INVISIBLE, so a row without a picture keeps no room for one.
      view.setVisibility(View.GONE);
    }
  }

  private static boolean isImage(String link) {
    String path = link.trim().toLowerCase();
    int query = path.indexOf('?');
    if (query >= 0) {
      path = path.substring(0, query);
    }
    return path.startsWith("http") && (path.endsWith(".jpg") || path.endsWith(".jpeg")
        || path.endsWith(".png") || path.endsWith(".gif") || path.endsWith(".webp"));
  }

  @Override
  public int getLayoutId() {
    return R.layout.rating_item_layout;
  }

  @Override
  public void bindView(Ratings$Blurb blurb, View view) {
    ((TextView) view.findViewById(R.id.TextView01)).setText(blurb.name_);
    ((TextView) view.findViewById(R.id.nickname)).setText(
        BlurbListWidget.getBlurbInfo(view.getContext(), blurb));
    loadThumbnail(blurb, (ImageView) view.findViewById(R.id.ImageView01));
  }

  /** The row of the joke, reusing convertView when it is one. */
  View getView(Ratings$Blurb blurb, View convertView, ViewGroup parent) {
    // A null convertView means no row to reuse, so one is inflated; a reused row is bound again in
    // full.
    View view = convertView;
    if (view == null) {
      view = inflater.inflate(getLayoutId(), parent, false);
    }
    bindView(blurb, view);
    return view;
  }
}

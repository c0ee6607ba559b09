/*
 * Shows one blurb in read-only form. The constructor inflates the blurb details layout into this
 * frame and keeps references to its text, image and info views. setBlurb fills them with the
 * blurb's name, its thumbnail, and the author and age line from BlurbListWidget.getBlurbInfo.
 */
package com.appspot.swisscodemonkeys.pickup.widgets;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.pickup.BlurbItemRenderer;

/**
 * This view displays a blurb in non editable mode.
 */
public final class BlurbView extends FrameLayout {

  private TextView textView;
  private ImageView imageView;
  private TextView infoView;

  public BlurbView(Context context) {
    super(context);
    inflate(context, R.layout.blurb_details, this);
    textView = (TextView) findViewById(R.id.text_contents);
    imageView = (ImageView) findViewById(R.id.blurb_image);
    infoView = (TextView) findViewById(R.id.short_info);
  }

  public final void setBlurb(Ratings$Blurb blurb) {
    textView.setText(blurb.name_);
    BlurbItemRenderer.loadThumbnail(blurb, imageView);
    infoView.setText(BlurbListWidget.getBlurbInfo(getContext(), blurb));
  }

  public final void setBlurbImageClickListener(View.OnClickListener l) {
    // Only the image reacts to this listener, not the whole view.
    imageView.setOnClickListener(l);
  }

}

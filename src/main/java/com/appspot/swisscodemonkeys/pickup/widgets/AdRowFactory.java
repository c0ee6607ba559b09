/*
 * Supplies the ad library with the view for an ad row in the blurb list. BlurbListWidget passes an
 * instance to createAdView when it wraps its adapter.
 */
package com.appspot.swisscodemonkeys.pickup.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;

/**
 * AdRowFactory creates the layout of an 'ad row' inside the BlurbListWidget.
 */
final class AdRowFactory implements com.appbrain.AdListOptions {
  final BlurbListWidget blurbListWidget;

  final Context context;

  AdRowFactory(BlurbListWidget blurbListWidget, Context context) {
    this.blurbListWidget = blurbListWidget;
    this.context = context;
  }

  @Override
  public final View a() {
    // Inflates the rating item layout with no parent and puts a fixed text in its nickname field,
    // so each call returns a new view.
    View layout = LayoutInflater.from(context).inflate(
        R.layout.rating_item_layout, null);
    TextView nicknameView = (TextView) layout.findViewById(
        R.id.nickname);
    nicknameView.setText("Free app download");
    return layout;
  }
}

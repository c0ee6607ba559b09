/*
 * Turns a tap on a blurb list row into an action. The list position is mapped through the widget's
 * MergeAdapter back to its source adapter and position. The tap is acted on only when the item
 * belongs to the active adapter, is a Ratings$Blurb and has verified_ false. The blurb's body then
 * decides the action: start an activity by class name, send a view intent for the body as a URI,
 * or call the selection listener.
 */
package com.appspot.swisscodemonkeys.pickup.widgets;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.pickup.YouTubeLinks;

import scm.adapters.AdapterPosition;

/**
 * Listens to item clicks and dispatches blurb events.
 */
final class BlurbItemClickListener implements AdapterView.OnItemClickListener {
  final BlurbListWidget blurbListWidget;
  final BlurbSelectionListener listener;

  BlurbItemClickListener(BlurbListWidget blurbListWidget,
                                   BlurbSelectionListener listener) {
    this.blurbListWidget = blurbListWidget;
    this.listener = listener;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Ratings$Blurb blurb = null;
    AdapterPosition sourceInfo = blurbListWidget.positionMapper.getPosition(position);
    // A position from any adapter other than activeAdapter, or an item that is not an unverified
    // blurb, leaves blurb null, so the tap is ignored.
    if (sourceInfo.adapter == blurbListWidget.activeAdapter) {
      Object item = blurbListWidget.activeAdapter.getItem(sourceInfo.position);
      if (item != null && item instanceof Ratings$Blurb) {
        Ratings$Blurb iBlurb = (Ratings$Blurb) item;
        if (!iBlurb.verified_) {
          blurb = iBlurb;
        }
      }
    }
    if (blurb == null) {
      return;
    }
    Context context = blurbListWidget.getContext();
    if (blurb.hasBody() && blurb.body_.startsWith("intent://")) {
      String className = blurb.body_.substring("intent://".length());
      try {
        context.startActivity(new Intent(context, Class.forName(className)));
      } catch (ClassNotFoundException e) {
        // Ignore
      }
    } else if (blurb.hasBody() && !blurb.body_.startsWith("irc://") &&
        !YouTubeLinks.isYouTube(blurb)) {
      // If the link field is set with an URI,
      // we'll handle it via ACTION_VIEW.
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse(blurb.body_));
      context.startActivity(intent);
    } else {
      listener.onBlurbSelected(blurb);
    }
  }
}

package com.appspot.swisscodemonkeys.pickup.widgets;

import android.view.View;
import android.widget.AdapterView;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;

import scm.adapters.AdapterPosition;

/**
 * Listens to item long clicks and dispatches blurb events.
 */
final class BlurbItemLongClickListener implements AdapterView.OnItemLongClickListener {
  final BlurbListWidget blurbListWidget;
  final BlurbSelectionListener listener;

  BlurbItemLongClickListener(BlurbListWidget blurbListWidget,
                                    BlurbSelectionListener listener) {
    this.blurbListWidget = blurbListWidget;
    this.listener = listener;
  }

  @Override
  public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
    Ratings$Blurb blurb = null;
    AdapterPosition sourceInfo = blurbListWidget.positionMapper.getPosition(position);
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
      // Returning false leaves the long press unconsumed, as it also does for rows that are not
      // unverified blurbs of the active adapter.
      return false;
    }
    if (blurb.hasBody() && !blurb.body_.startsWith("irc://")) {
      // Blurbs with a link other than irc:// don't trigger a long click
      return false;
    } else {
      listener.onBlurbSelected(blurb);
      // Returning true consumes the long press once the listener has run.
      return true;
    }
  }
}

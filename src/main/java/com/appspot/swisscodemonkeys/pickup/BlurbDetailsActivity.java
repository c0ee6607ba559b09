package com.appspot.swisscodemonkeys.pickup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.pickup.fragments.ViewTimeBlurbFragment;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * One joke on its own screen: its text, picture or video, author and age, with the share item.
 */
public class BlurbDetailsActivity extends BaseActivity {
  /** Opens the joke's details; the joke travels as its bytes in the "blurb_item" extra. */
  public static void start(Activity activity, Ratings$Blurb blurb) {
    Intent intent = new Intent(activity, BlurbDetailsActivity.class);
    intent.putExtra("blurb_item", blurb.toByteArray());
    activity.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FrameLayout frame = new FrameLayout(this);
    // The frame needs this id so the fragment can be added into it and found again after a
    // restore.
    frame.setId(R.id.fragMainId);
    setContentView(frame);
    // Only on first creation: after a restore the fragment manager puts the fragment back by
    // itself, and adding it again would stack a second copy.
    if (savedInstanceState == null) {
      Ratings$Blurb blurb;
      try {
        blurb = Ratings$Blurb.parseFrom(getIntent().getByteArrayExtra("blurb_item"));
      } catch (InvalidProtocolBufferException e) {
        // Bytes that do not parse close the screen rather than show a partial joke.
        finish();
        return;
      }
      getSupportFragmentManager().beginTransaction()
          .add(R.id.fragMainId, ViewTimeBlurbFragment.newInstance(blurb))
          .commit();
    }
  }
}

package com.appspot.swisscodemonkeys.pickup;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;

/**
 * Video jokes: a joke whose link is a YouTube video, opened in whatever app shows it.
 */
public final class YouTubeLinks {
  private YouTubeLinks() {
  }

  /** True when the joke's link is a YouTube video page (youtube.com/watch or youtu.be). */
  public static boolean isYouTube(Ratings$Blurb blurb) {
    if (!blurb.hasBody()) {
      return false;
    }
    Uri uri = Uri.parse(blurb.body_.trim());
    String host = uri.getHost();
    if (host == null) {
      return false;
    }
    host = host.toLowerCase();
    if (host.equals("youtu.be")) {
      return uri.getPath() != null && uri.getPath().length() > 1;
    }
    return (host.equals("youtube.com") || host.endsWith(".youtube.com"))
        && uri.getQueryParameter("v") != null;
  }

  /** Opens the joke's video (the YouTube app, or else the browser). */
  public static void openVideo(Activity activity, Ratings$Blurb blurb) {
    // Nothing is checked here; the trimmed body is opened as a URI as it stands.
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(blurb.body_.trim())));
  }
}

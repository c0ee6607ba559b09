package cmn;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Loads images from the network into views, off the main thread. */
public final class ImageLoader {
  private static final ImageLoader INSTANCE = new ImageLoader();

  public static ImageLoader getInstance() {
    return INSTANCE;
  }

  /** Starts loading; the view shows the image once it has come, if the view still wants it. */
  public void load(final ImageView view, final String url) {
    // The tag marks the url the view wants now. A later load on the same view replaces it, so an
    // older image that arrives late is dropped.
    view.setTag(url);
    ActivityUtils.runInBackground(new Runnable() {
      @Override
      public void run() {
        final Bitmap bitmap = fetch(url);
        // A failed or undecodable download leaves the view unchanged.
        if (bitmap == null) {
          return;
        }
        // The view is changed only in the posted runnable, never on the background thread.
        ActivityUtils.post(new Runnable() {
          @Override
          public void run() {
            if (url.equals(view.getTag())) {
              view.setImageBitmap(bitmap);
            }
          }
        });
      }
    });
  }

  static Bitmap fetch(String url) {
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      try {
        InputStream in = connection.getInputStream();
        return BitmapFactory.decodeStream(in);
      } finally {
        // Runs on success and failure alike; decodeStream returns null for data that is not an
        // image.
        connection.disconnect();
      }
    } catch (IOException e) {
      Logger.warn("Can't load image " + url + ": " + e);
      return null;
    }
  }
}

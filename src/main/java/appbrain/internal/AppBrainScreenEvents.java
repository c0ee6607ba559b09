package appbrain.internal;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import cmn.ActivityUtils;

import com.appbrain.InterstitialListener;

import java.util.concurrent.atomic.AtomicInteger;

public class AppBrainScreenEvents {
  static final String TAG = "AppBrainScreenEvents";
  static final SparseArray listeners = new SparseArray();
  /** Ids whose ad was clicked, read when the ad is dismissed. */
  static final SparseBooleanArray clicked = new SparseBooleanArray();
  private static final AtomicInteger nextId = new AtomicInteger();

  /**
   * A null listener gets -1, the same id reportEvent ignores; registration is handed to
   * ActivityUtils.post and the id is returned at once.
   */
  public static int addListener(InterstitialListener paramInterstitialListener) {
    if (paramInterstitialListener == null) {
      return -1;
    }
    // -1 means "no listener", so it is never handed out as an id
    int i = -1;
    // After the counter wraps past Integer.MAX_VALUE it can reach -1 again, so this loop skips
    // that value.
    while (i == -1) {
      i = nextId.incrementAndGet();
    }
    ActivityUtils.post(new RegisterListenerTask(i, paramInterstitialListener));
    return i;
  }

  /**
   * Events for id -1, the id given to a null listener, are dropped without posting.
   */
  public static void reportEvent(int paramInt, EventType eventType) {
    if (paramInt == -1) return;
    ActivityUtils.post(new DispatchEventTask(eventType, paramInt));
  }

  public static enum EventType {
    CREATED,
    CREATION_FAILED,
    DISMISSED,
    AD_CLICKED
  }
}

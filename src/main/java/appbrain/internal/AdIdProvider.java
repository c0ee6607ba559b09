package appbrain.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

import cmn.AppContext;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Looks up the advertising id from the device's advertising id service, once per process; null
 * when the device has no such service or it does not answer in time.
 */
final class AdIdProvider {
  private static final AdIdProvider instance = new AdIdProvider();
  private static final String SERVICE_ACTION = "com.google.android.gms.ads.identifier.service.START";
  private static final String SERVICE_PACKAGE = "com.google.android.gms";
  private static final String DESCRIPTOR =
      "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

  private AdIdInfo adId;
  /**
   * Set even when the lookup fails, so a null result is kept and the lookup is not retried.
   */
  private boolean looked;

  static AdIdProvider getInstance() {
    return instance;
  }

  /** Blocks for at most the timeout; call it off the main thread. */
  synchronized AdIdInfo getAdId(long timeout, TimeUnit unit) {
    // Synchronized, so concurrent callers wait for the one lookup and share its result.
    if (!looked) {
      adId = fetch(timeout, unit);
      looked = true;
      if (adId != null) {
        // Only a successful lookup changes the shared limit flag.
        AdTrackingState.getInstance().limited = adId.limitAdTracking;
      }
    }
    return adId;
  }

  private static AdIdInfo fetch(long timeout, TimeUnit unit) {
    Context context = AppContext.get();
    // Capacity 1: only the first connected binder is kept, and offer drops any later one.
    final LinkedBlockingQueue binders = new LinkedBlockingQueue(1);
    ServiceConnection connection = new ServiceConnection() {
      @Override
      public void onServiceConnected(ComponentName name, IBinder service) {
        if (service != null) {
          binders.offer(service);
        }
      }

      @Override
      public void onServiceDisconnected(ComponentName name) {
      }
    };
    Intent intent = new Intent(SERVICE_ACTION).setPackage(SERVICE_PACKAGE);
    // Checked before binding, so a device without the service returns null with no bind attempt.
    if (context.getPackageManager().resolveService(intent, 0) == null) {
      return null;
    }
    try {
      if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
        return null;
      }
    } catch (RuntimeException e) {
      return null;
    }
    try {
      // Waits up to the timeout for onServiceConnected; null on timeout.
      IBinder binder = (IBinder) binders.poll(timeout, unit);
      if (binder == null) {
        return null;
      }
      // The id is asked for before the limit flag; any failure in either call returns null.
      return new AdIdInfo(call(binder, 1, false).readString(), call(binder, 2, true).readInt() != 0);
    } catch (Exception e) {
      return null;
    } finally {
      // Unbinds on every path after a successful bind, the timeout included.
      context.unbindService(connection);
    }
  }

  /** Code 1 asks for the id, code 2 for the limit flag (with a boolean argument). */
  private static Parcel call(IBinder binder, int code, boolean withFlag) throws Exception {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    data.writeInterfaceToken(DESCRIPTOR);
    if (withFlag) {
      data.writeInt(1);
    }
    binder.transact(code, data, reply, 0);
    // Rethrows an exception the service wrote into the reply, so the lookup ends with null.
    reply.readException();
    data.recycle();
    return reply;
  }
}

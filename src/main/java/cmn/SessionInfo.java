package cmn;

import com.google.protobuf.ByteString;

/**
 * The opaque session data sent with the device info. The session's start and length go in their
 * own fields (SessionTracker), so this app has no more to add and sends it empty.
 */
public final class SessionInfo {
  private SessionInfo() {
  }

  public static ByteString current() {
    // The same shared empty ByteString on every call.
    return ByteString.EMPTY;
  }
}

/*
 * Copies an input stream into a byte array in 4 KB chunks until the end of the stream; the caller
 * still owns the stream and closes it.
 */
package cmn;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Stream helpers. */
public final class StreamUtils {
  private StreamUtils() {
  }

  /** Reads the stream to its end. */
  public static byte[] readFully(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    int n;
    // A read may fill only part of the buffer, so only n bytes are written.
    while ((n = in.read(buffer)) != -1) {
      out.write(buffer, 0, n);
    }
    return out.toByteArray();
  }
}

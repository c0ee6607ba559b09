package cmn;

import java.nio.charset.Charset;

/** A 64-bit FNV-1a hash of a string's UTF-8 bytes. */
public final class Hashing {
  private Hashing() {
  }

  public static long longHash(String s) {
    long hash = 0xcbf29ce484222325L;
    for (byte b : s.getBytes(Charset.forName("UTF-8"))) {
      // Masking to 0..255 keeps negative UTF-8 bytes from sign-extending into the hash.
      hash ^= b & 0xff;
      hash *= 0x100000001b3L;
    }
    return hash;
  }
}
